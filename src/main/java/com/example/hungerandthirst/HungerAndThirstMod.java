/*
 * Registers network payload types, a drink-water handler, commands and an unload hook. Then, on
 * every server tick, it runs a hunger step, a thirst step and a nutrition step for each online
 * player. The hunger step takes over food level, saturation, exhaustion and timer through the
 * accessor. The thirst step turns the rise in that exhaustion, plus the biome, into thirst loss.
 * The nutrition step drains three levels and applies deficiency effects. Per-player state sits in
 * static UUID-keyed maps here and in the two managers, and values are sent to each client every
 * tick.
 */
package com.example.hungerandthirst;

import com.example.hungerandthirst.command.HntCommand;
import com.example.hungerandthirst.mixin.HungerManagerAccessor;
import com.example.hungerandthirst.network.DrinkWaterPayload;
import com.example.hungerandthirst.network.NutritionSyncPayload;
import com.example.hungerandthirst.network.ShowNutritionPayload;
import com.example.hungerandthirst.network.ThirstSyncPayload;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1928;
import net.minecraft.class_1959;
import net.minecraft.class_3222;
import net.minecraft.class_6880;
import net.minecraft.class_6908;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HungerAndThirstMod implements ModInitializer {
    public static final String MOD_ID = "hungerandthirst";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // Per-player tracking
    private static final Map<UUID, Integer> trackedFood = new HashMap<>();
    /**
     * Filled and cleared together with trackedFood. The restore step reads both whenever
     * trackedFood has the key, so the two maps must hold the same players.
     */
    private static final Map<UUID, Float> trackedSaturation = new HashMap<>();
    private static final Map<UUID, Float> lastExhaustion = new HashMap<>();
    private static final Map<UUID, Integer> dehydrationTimer = new HashMap<>();

    @Override
    public void onInitialize() {
        LOGGER.info("Hunger and Thirst mod initialized.");

        // Register network payloads
        PayloadTypeRegistry.playS2C().register(ThirstSyncPayload.ID, ThirstSyncPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(NutritionSyncPayload.ID, NutritionSyncPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(ShowNutritionPayload.ID, ShowNutritionPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(DrinkWaterPayload.ID, DrinkWaterPayload.CODEC);

        // Handle C2S packets
        ServerPlayNetworking.registerGlobalReceiver(DrinkWaterPayload.ID, (payload, context) -> {
            // Each request adds a fixed 10 thirst, clamped by setThirst so 95 becomes 100. It then
            // applies a 200-tick status effect at amplifier 1 and 3 damage.
            class_3222 player = context.player();
            UUID uuid = player.method_5667();
            // Boost thirst
            ThirstManager.setThirst(uuid, ThirstManager.getThirst(uuid) + 10.0f);
            // Dirty water makes the player sick and hurts, but quenches thirst
            player.method_6092(new class_1293(
                    class_1294.field_5916, 200, 1));
            player.method_5643(player.method_48923().method_48830(), 3.0f);
            LOGGER.info("Player {} drank dirty water", player.method_5477().getString());
        });

        // Register commands
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            HntCommand.register(dispatcher, registryAccess, environment);
        });

        // Clean up when a player is unloaded
        ServerEntityEvents.ENTITY_UNLOAD.register((entity, world) -> {
            // The per-tick maps are dropped on every player unload. After a reload the restore
            // step is skipped once, and lastExhaustion starts from the current exhaustion, so the
            // first thirst delta is 0.
            if (entity instanceof class_3222 player) {
                UUID uuid = player.method_5667();
                trackedFood.remove(uuid);
                trackedSaturation.remove(uuid);
                lastExhaustion.remove(uuid);
                dehydrationTimer.remove(uuid);
                // Thirst and nutrition stay through a dimension change or a respawn
                if (player.method_14239()) {
                    ThirstManager.remove(uuid);
                    NutritionManager.remove(uuid);
                }
            }
        });

        // Main server tick
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // The steps run in this order for each player, so the thirst step measures exhaustion
            // after the hunger step has deducted from it or added regeneration cost.
            for (class_3222 player : server.method_3760().method_14571()) {
                tickHardModeHunger(player);
                tickThirst(player);
                tickNutrition(player);
            }
        });
    }

    // ── Hard Mode Hunger ──────────────────────────────────────────────
    private static void tickHardModeHunger(class_3222 player) {
        // Stored values are written back first. Any change to food level or saturation made
        // outside this method since its last run is discarded, unless syncTrackedHunger cleared
        // the maps.
        HungerManagerAccessor acc = (HungerManagerAccessor) player.method_7344();
        UUID uuid = player.method_5667();

        // Restore the food values tracked on the last tick
        if (trackedFood.containsKey(uuid)) {
            acc.setFoodLevel(trackedFood.get(uuid));
            acc.setSaturationLevel(trackedSaturation.get(uuid));
        }

        int foodLevel = acc.getFoodLevel();
        float saturation = acc.getSaturationLevel();
        float exhaustion = acc.getExhaustion();
        int tickTimer = acc.getFoodTickTimer();

        // Grace period: exhaustion drains saturation FIRST
        if (exhaustion > 4.0f) {
            exhaustion -= 4.0f;
            if (saturation > 0.0f) {
                saturation = Math.max(saturation - 1.0f, 0.0f);
            } else {
                foodLevel = Math.max(foodLevel - 1, 0);
            }
        }

        boolean naturalRegen = player.method_37908().method_8450().method_8355(class_1928.field_19395);

        // Tiered health regeneration
        if (naturalRegen && saturation > 0.0f && foodLevel >= 20) {
            tickTimer++;
            if (tickTimer >= 10) {
                float amount = Math.min(saturation, 6.0f);
                player.method_6025(amount / 6.0f);
                exhaustion += amount;
                tickTimer = 0;
            }
        } else if (naturalRegen && foodLevel >= 18) {
            tickTimer++;
            if (tickTimer >= 80) {
                player.method_6025(1.0f);
                exhaustion += 6.0f;
                tickTimer = 0;
            }
        } else if (foodLevel <= 0) {
            tickTimer++;
            if (tickTimer >= 80) {
                player.method_5643(player.method_48923().method_48825(), 1.0f);
                tickTimer = 0;
            }
        } else {
            // The timer is shared between tiers, so 60 ticks in the slow tier followed by a switch
            // to the fast tier fires on the very next tick.
            tickTimer = 0;
        }

        // Write back
        acc.setFoodLevel(foodLevel);
        acc.setSaturationLevel(saturation);
        acc.setExhaustion(exhaustion);
        acc.setFoodTickTimer(tickTimer);
        trackedFood.put(uuid, foodLevel);
        trackedSaturation.put(uuid, saturation);
    }

    // ── Thirst ────────────────────────────────────────────────────────
    private static void tickThirst(class_3222 player) {
        UUID uuid = player.method_5667();
        HungerManagerAccessor acc = (HungerManagerAccessor) player.method_7344();
        float currentExhaustion = acc.getExhaustion();
        // On a player's first thirst step prev equals current, so delta is 0. A drop, such as the
        // 4.0 deducted by the hunger step, is clamped to 0 rather than refunding thirst.
        float prev = lastExhaustion.getOrDefault(uuid, currentExhaustion);
        float delta = Math.max(0f, currentExhaustion - prev);
        lastExhaustion.put(uuid, currentExhaustion);

        // Biome multiplier: some biomes drain thirst faster
        float biomeMultiplier = getBiomeThirstMultiplier(player);
        // Example: exhaustion rises by 0.1 in a 2.0 biome, so 0.2 is added to thirst exhaustion.
        ThirstManager.tickThirstExhaustion(uuid, delta * biomeMultiplier);

        // Passive thirst drain proportional to the multiplier above baseline
        if (biomeMultiplier > 1.0f) {
            // A 2.0 biome drains 0.004 per tick, about 4.8 thirst per minute at 20 ticks per
            // second; a 1.5 biome drains half that.
            float passiveDrain = (biomeMultiplier - 1.0f) * 0.004f;
            ThirstManager.setThirst(uuid, ThirstManager.getThirst(uuid) - passiveDrain);
        }

        // Dehydration damage
        float thirst = ThirstManager.getThirst(uuid);
        tickDehydrationDamage(player, thirst);

        // Sync thirst to client
        ServerPlayNetworking.send(player, new ThirstSyncPayload(ThirstManager.getThirst(uuid)));
    }

    /**
     * Returns a biome multiplier for thirst drain: 1.0 by default, 1.5 or 2.0 in tagged biomes.
     */
    private static float getBiomeThirstMultiplier(class_3222 player) {
        class_6880<class_1959> biomeEntry = player.method_37908().method_23753(player.method_24515());

        // Double drain
        if (biomeEntry.method_40220(class_6908.field_41754)
                || biomeEntry.method_40220(class_6908.field_36513)
                || biomeEntry.method_40220(class_6908.field_36518)) {
            return 2.0f;
        }

        // One and a half drain
        if (biomeEntry.method_40220(class_6908.field_36516)
                || biomeEntry.method_40220(class_6908.field_37392)) {
            return 1.5f;
        }

        return 1.0f;
    }

    private static void tickDehydrationDamage(class_3222 player, float thirst) {
        UUID uuid = player.method_5667();
        // setThirst clamps at 0, so any thirst not above 0 is exactly 0, and any positive thirst
        // resets the count.
        if (thirst > 0.0f) {
            dehydrationTimer.put(uuid, 0);
            return;
        }
        // At 0 thirst the count rises by one per call, and the 80th call deals 1 damage and
        // restarts the count from 0.
        int timer = dehydrationTimer.getOrDefault(uuid, 0) + 1;
        if (timer >= 80) {
            player.method_5643(player.method_48923().method_48825(), 1.0f);
            timer = 0;
        }
        dehydrationTimer.put(uuid, timer);
    }

    // ── Nutrition ─────────────────────────────────────────────────────
    private static void tickNutrition(class_3222 player) {
        UUID uuid = player.method_5667();
        NutritionManager.tick(uuid);

        // Extra fat drain in tagged biomes
        class_6880<class_1959> biomeEntry = player.method_37908().method_23753(player.method_24515());
        // In this tag the fat drain is applied a second time, doubling fat loss to 0.006 per tick.
        if (biomeEntry.method_40220(class_6908.field_41756)) {
            NutritionManager.add(uuid, NutritionManager.Category.FAT, -NutritionManager.Category.FAT.drainPerTick);
        }

        // Apply deficiency penalties every ~5 seconds
        if (player.field_6012 % 100 == 0) {
            float fat = NutritionManager.get(uuid, NutritionManager.Category.FAT);
            float protein = NutritionManager.get(uuid, NutritionManager.Category.PROTEIN);
            float vitamins = NutritionManager.get(uuid, NutritionManager.Category.VITAMINS);

            if (fat <= 0) {
                player.method_6092(new class_1293(class_1294.field_5901, 120, 1, true, false));
            }
            if (protein <= 0) {
                player.method_6092(new class_1293(class_1294.field_5911, 120, 1, true, false));
            }
            if (vitamins <= 0) {
                player.method_6092(new class_1293(class_1294.field_5909, 120, 1, true, false));
            }
        }

        // Sync to client
        ServerPlayNetworking.send(player, new NutritionSyncPayload(
                NutritionManager.get(uuid, NutritionManager.Category.FAT),
                NutritionManager.get(uuid, NutritionManager.Category.PROTEIN),
                NutritionManager.get(uuid, NutritionManager.Category.VITAMINS)
        ));
    }

    // ── Public API ────────────────────────────────────────────────────
    public static void syncTrackedHunger(int foodLevel, float saturation) {
        // Clears the tracked hunger values
        trackedFood.clear();
        // Clearing affects every player: on the next hunger step the restore is skipped, so the
        // live food and saturation values are kept and then tracked again.
        trackedSaturation.clear();
    }

    public static void addThirst(class_3222 player, float amount) {
        UUID uuid = player.method_5667();
        // Goes through setThirst, so the result is clamped to 0..100 and a negative amount lowers
        // thirst. Pending thirst exhaustion is left unchanged.
        ThirstManager.setThirst(uuid, ThirstManager.getThirst(uuid) + amount);
    }
}
