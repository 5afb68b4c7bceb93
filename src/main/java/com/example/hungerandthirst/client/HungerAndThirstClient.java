/*
 * Wires the client half of the hunger and thirst mod. Three receivers copy server-sent thirst,
 * nutrition and show requests into static fields of the two HUD renderers, and those renderers
 * read the fields on every frame. A drink key is registered, and each end of client tick it counts
 * down the nutrition display timer. When the key fires and the player's view ray lands on one of
 * two accepted fluids, the tick sends an empty drink request to the server.
 */
package com.example.hungerandthirst.client;

import com.example.hungerandthirst.network.DrinkWaterPayload;
import com.example.hungerandthirst.network.NutritionSyncPayload;
import com.example.hungerandthirst.network.ShowNutritionPayload;
import com.example.hungerandthirst.network.ThirstSyncPayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_239;
import net.minecraft.class_304;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_3675;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import org.lwjgl.glfw.GLFW;

public class HungerAndThirstClient implements ClientModInitializer {

    /**
     * Public and static because the tick handler below reads it; it is null until
     * onInitializeClient has run.
     */
    public static class_304 drinkKey;

    @Override
    public void onInitializeClient() {
        // ── Sync thirst to client ─────────────────────────────────────────────
        ClientPlayNetworking.registerGlobalReceiver(ThirstSyncPayload.ID, (payload, context) -> {
            // The renderer keeps its default of 100 until the first sync arrives.
            ThirstHudRenderer.clientThirst = payload.thirst();
        });

        ClientPlayNetworking.registerGlobalReceiver(NutritionSyncPayload.ID, (payload, context) -> {
            // All three values are replaced together from one payload.
            NutritionHudRenderer.clientFat = payload.fat();
            NutritionHudRenderer.clientProtein = payload.protein();
            NutritionHudRenderer.clientVitamins = payload.vitamins();
        });

        ClientPlayNetworking.registerGlobalReceiver(ShowNutritionPayload.ID, (payload, context) -> {
            // Each request resets the timer to the full SHOW_TICKS instead of adding to it, so
            // repeated requests extend the display but never stack.
            NutritionHudRenderer.showTimer = NutritionHudRenderer.SHOW_TICKS;
        });

        // ── HUD overlays ──────────────────────────────────────────────────────
        HudRenderCallback.EVENT.register(new ThirstHudRenderer());
        HudRenderCallback.EVENT.register(new NutritionHudRenderer());

        // ── Drink key ─────────────────────────────────────────────────────────
        drinkKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.hungerandthirst.drink",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_R,
                "category.hungerandthirst"));

        // The countdown runs first, before any early return, so it drains on every tick even when
        // the key is idle.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (NutritionHudRenderer.showTimer > 0) NutritionHudRenderer.showTimer--;
            if (!drinkKey.method_1436()) return;
            // The raycast below needs both client fields.
            if (client.field_1724 == null || client.field_1687 == null) return;

            // Cast a ray 5 blocks along the player's view to find water
            class_3965 hit = client.field_1687.method_17742(new class_3959(
                    client.field_1724.method_33571(),
                    client.field_1724.method_33571().method_1019(client.field_1724.method_5828(1.0f).method_1021(5.0)),
                    class_3959.class_3960.field_17559,
                    class_3959.class_242.field_1347,
                    client.field_1724));

            // A miss means no block was hit within the five blocks, so nothing is sent.
            if (hit.method_17783() == class_239.class_240.field_1333)
                return;

            class_3611 fluid = client.field_1687.method_8316(hit.method_17777()).method_15772();
            // Any other fluid, or no fluid at the hit block, stops here.
            if (fluid != class_3612.field_15910 && fluid != class_3612.field_15909)
                return;

            // The payload has no fields, so it tells the server only that a drink was asked for.
            ClientPlayNetworking.send(new DrinkWaterPayload());
        });
    }
}
