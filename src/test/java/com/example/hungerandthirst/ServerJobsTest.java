/*
 * Tests the server-side mechanics through text commands sent to a fresh game: exhaustion and
 * hunger, regeneration and starvation, biome-scaled thirst, dehydration, nutrition drain and
 * penalties, eating, drinking, the status command, and saving and clearing state. Hunger is
 * written through the accessor mixin and then passed to HungerAndThirstMod.syncTrackedHunger, so
 * the mod's tracked values match what was written. Thirst and nutrition are set and read directly
 * in ThirstManager and NutritionManager, keyed by the player's UUID.
 */
package com.example.hungerandthirst;

import static com.example.hungerandthirst.NutritionManager.Category.FAT;
import static com.example.hungerandthirst.NutritionManager.Category.PROTEIN;
import static com.example.hungerandthirst.NutritionManager.Category.VITAMINS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import com.example.hungerandthirst.client.NutritionHudRenderer;
import com.example.hungerandthirst.client.ThirstHudRenderer;
import com.example.hungerandthirst.mixin.HungerManagerAccessor;

import java.util.Map;
import java.util.Set;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.class_1294;
import net.minecraft.class_1792;
import net.minecraft.class_2487;
import net.minecraft.class_3222;
import net.minecraft.class_4174;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Jobs 2 to 7, 9, 10 and 11: the server side, played through the stand-in game. */
class ServerJobsTest extends GameTest {
    private HungerManagerAccessor hunger;

    /**
     * JUnit runs GameTest.start before this subclass method, so game.player is already the new
     * player when the accessor is taken.
     */
    @BeforeEach
    void hungerManager() {
        hunger = (HungerManagerAccessor) game.player.method_7344();
    }

    /**
     * Writes both values through the accessor, then hands the same values to the mod, keeping its
     * tracked copy equal to the hunger manager's.
     */
    private void setHunger(int food, float saturation) {
        hunger.setFoodLevel(food);
        hunger.setSaturationLevel(saturation);
        HungerAndThirstMod.syncTrackedHunger(food, saturation);
    }

    private void setNutrition(float fat, float protein, float vitamins) {
        NutritionManager.set(uuid, FAT, fat);
        NutritionManager.set(uuid, PROTEIN, protein);
        NutritionManager.set(uuid, VITAMINS, vitamins);
    }

    /**
     * Returns fat, protein and vitamins in that order; the tests index the result as 0, 1 and 2.
     */
    private float[] nutrition() {
        return new float[] {NutritionManager.get(uuid, FAT), NutritionManager.get(uuid, PROTEIN), NutritionManager.get(uuid, VITAMINS)};
    }

    @Test
    void exhaustionDrainsSaturationFirstThenFood() {
        game.act("exert 4.5");
        game.act("tick 1");
        assertEquals(20, hunger.getFoodLevel());
        // Exertion of 4.5 costs one saturation point here, while food stays at 20.
        assertEquals(4.0f, hunger.getSaturationLevel());

        setHunger(20, 0.0f);
        game.act("exert 4.5");
        game.act("tick 1");
        assertEquals(19, hunger.getFoodLevel());
        // Leftover exhaustion carries over between exertions: the expected 1.0 fits 0.5 from the
        // first exertion plus 4.5, minus one 4.0 step, which also costs one food point.
        assertEquals(1.0f, hunger.getExhaustion(), 1e-5f);
    }

    @Test
    void regenerationTiersStarvationAndTheGameRule() {
        game.player.method_5643(game.player.method_48923().method_48830(), 10.0f);
        setHunger(20, 3.0f);
        game.act("tick 10");
        // With food 20 and saturation 3, ten ticks heal 0.5, which equals 3 divided by 6.
        assertEquals(10.5f, game.player.getHealth(), 1e-5f);

        // With food 18 and no saturation, one health point comes only on the 80th tick, not on
        // tick 79.
        setHunger(18, 0.0f);
        game.act("tick 79");
        assertEquals(10.5f, game.player.getHealth(), 1e-5f);
        game.act("tick 1");
        assertEquals(11.5f, game.player.getHealth(), 1e-5f);

        // With the game rule off, even food 20 and saturation 5 heal nothing over 80 ticks.
        game.act("gamerule naturalRegeneration false");
        setHunger(20, 5.0f);
        game.act("tick 80");
        assertEquals(11.5f, game.player.getHealth(), 1e-5f);

        // Starvation still hurts with the game rule off: food 0 costs one health point in 80
        // ticks, from 11.5 to 10.5.
        setHunger(0, 0.0f);
        game.act("tick 80");
        assertEquals(10.5f, game.player.getHealth(), 1e-5f);
    }

    @Test
    void thirstFollowsExhaustionTimesTheBiomeMultiplier() throws Exception {
        Map<String, Float> multipliers = Map.of("plains", 1.0f, "is_badlands", 2.0f, "is_nether", 2.0f,
                "spawns_gold_rabbits", 2.0f, "is_jungle", 1.5f, "is_savanna", 1.5f);
        for (var biome : multipliers.entrySet()) {
            // A fresh game for each biome makes thirst start at 100 every round, as the expected
            // value assumes.
            start();
            game.act("gamerule naturalRegeneration false");
            game.act("biome " + biome.getKey());
            game.act("tick 1");
            game.act("exert 3.5");
            game.act("tick 1");
            float m = biome.getValue();
            // 3.5 exhaustion costs one thirst only when doubled past 6.0; the passive drain is (m - 1) * 0.004 a tick
            float expected = 100.0f - (3.5f * m > 6.0f ? 1.0f : 0.0f) - 2 * (m - 1.0f) * 0.004f;
            // The factor 2 counts the two ticks after the biome is set. For badlands, m = 2, so
            // 3.5 × 2 = 7 exceeds 6 and costs one thirst; the passive drain is 2 × 1 × 0.004 =
            // 0.008, giving 98.992. For jungle, 5.25 stays under 6 and the result is 99.996.
            assertEquals(expected, ThirstManager.getThirst(uuid), 1e-4f, biome.getKey());
            // The client copy must match within the same ticks, so each change is expected to be
            // synced to ThirstHudRenderer at once.
            assertEquals(expected, ThirstHudRenderer.clientThirst, 1e-4f);
        }
    }

    @Test
    void dehydrationHurtsEvery80Ticks() {
        game.act("gamerule naturalRegeneration false");
        ThirstManager.setThirst(uuid, 0.0f);
        game.act("tick 79");
        // At thirst 0 nothing happens for 79 ticks, and the 80th tick costs one health point.
        assertEquals(20.0f, game.player.getHealth());
        game.act("tick 1");
        assertEquals(19.0f, game.player.getHealth());
    }

    @Test
    void nutritionDrainsAndADepletedCategoryBringsItsPenalty() {
        game.act("tick 100");
        // Over 100 ticks the expected drains are 0.3 fat, 0.4 protein and 0.5 vitamins, that is
        // 0.003, 0.004 and 0.005 per tick.
        assertEquals(99.7f, NutritionManager.get(uuid, FAT), 1e-3f);
        assertEquals(99.6f, NutritionManager.get(uuid, PROTEIN), 1e-3f);
        assertEquals(99.5f, NutritionManager.get(uuid, VITAMINS), 1e-3f);
        assertEquals(99.5f, NutritionHudRenderer.clientVitamins, 1e-3f);

        game.act("biome spawns_snow_foxes");
        NutritionManager.set(uuid, PROTEIN, 0.0f);
        game.act("tick 100");
        // In this biome fat falls by 0.6 over the next 100 ticks, from 99.7 to 99.1, twice the
        // earlier rate.
        assertEquals(99.1f, NutritionManager.get(uuid, FAT), 1e-3f);
        // With only protein at 0, the player must have exactly this one effect; the other
        // categories, still near 99, add none.
        assertEquals(Set.of(class_1294.field_5911), game.player.effects.keySet());
    }

    @Test
    void eatingAddsTheFoodsNutritionAndOnlyForMappedFoods() {
        setNutrition(50.0f, 50.0f, 50.0f);
        game.act("eat cooked_beef");
        // Cooked beef is expected to add 15 fat and 30 protein, and no vitamins.
        assertEquals(65.0f, nutrition()[0]);
        assertEquals(80.0f, nutrition()[1]);
        assertEquals(50.0f, nutrition()[2]);

        // Cake gets food values here but no nutrition entry, so eating it leaves fat at 65.
        new class_1792("cake", new class_4174(2, 0.4f));
        game.act("eat cake");
        assertEquals(65.0f, nutrition()[0]);
    }

    @Test
    void aMealKeepsItsFoodLevelThroughTheNextTicks() {
        setHunger(10, 0.0f);
        game.act("tick 1");
        game.act("eat bread");
        game.act("tick 5");
        // Food 10 plus bread must still read 15 five ticks after eating, so the meal is not undone
        // by a later tick.
        assertEquals(15, hunger.getFoodLevel());
    }

    @Test
    void onlyAWaterBottleQuenchesThirst() {
        ThirstManager.setThirst(uuid, 20.0f);
        game.act("drink water");
        // A water bottle adds 50 thirst, from 20 to 70; an awkward potion adds nothing.
        assertEquals(70.0f, ThirstManager.getThirst(uuid));
        game.act("drink awkward");
        assertEquals(70.0f, ThirstManager.getThirst(uuid));
    }

    @Test
    void statusShowsColouredBarsAndTellsTheClient() {
        setNutrition(50.0f, 25.0f, 0.0f);
        NutritionHudRenderer.showTimer = 0;
        // Each label has a fixed colour, while each bar's colour follows its value: 100 is green,
        // 50 yellow, and 25 and 0 red. The bar lengths fit the percent divided by 10 and rounded:
        // 50 gives 5 blocks, 25 gives 3, 0 gives none and 100 gives 10.
        assertEquals("""
                {gold}── Nutrition Status ──
                {yellow}  Fat       {yellow}[█████]{yellow} 50%
                {red}  Protein   {red}[███]{red} 25%
                {green}  Vitamins  {red}[]{red} 0%
                {aqua}  Thirst    {green}[██████████]{green} 100%
                """, game.act("/hnt status"));
        // The timer set from 0 to SHOW_TICKS shows that the command also reached the client.
        assertEquals(NutritionHudRenderer.SHOW_TICKS, NutritionHudRenderer.showTimer);

        // From the console, which has no player, the command returns 0 and prints no bars.
        assertEquals("Console: /hnt status returned 0\n", game.act("console /hnt status"));
    }

    @Test
    void rejoiningSavesAndLoadsThirstAndNutrition() {
        ThirstManager.setThirst(uuid, 42.0f);
        setNutrition(11.0f, 22.0f, 33.0f);
        class_3222 before = game.player;
        game.act("rejoin");
        // The rejoined player is a new object, so the values below must come from what was saved
        // and read back, not from the old player.
        assertNotSame(before, game.player);
        assertEquals(42.0f, ThirstManager.getThirst(game.player.method_5667()));
        assertEquals(33.0f, nutrition()[2]);

        // Missing keys leave the state as it is
        game.player.method_5749(new class_2487());
        assertEquals(42.0f, ThirstManager.getThirst(uuid));
        assertEquals(11.0f, nutrition()[0]);
    }

    @Test
    void unloadingClearsThePlayersStateOnlyWhenItDisconnects() {
        ThirstManager.setThirst(uuid, 42.0f);
        setNutrition(11.0f, 22.0f, 33.0f);
        // A dimension change or a respawn unloads the player without a disconnect
        ServerEntityEvents.ENTITY_UNLOAD.listeners.forEach(l -> l.onUnload(game.player, game.server.world));
        assertEquals(42.0f, ThirstManager.getThirst(uuid));
        assertEquals(22.0f, nutrition()[1]);

        // Only once disconnected is set does unloading drop the state; reads then give the default
        // 100.
        game.player.disconnected = true;
        ServerEntityEvents.ENTITY_UNLOAD.listeners.forEach(l -> l.onUnload(game.player, game.server.world));
        assertEquals(100.0f, ThirstManager.getThirst(uuid));
        assertEquals(100.0f, nutrition()[1]);
    }
}
