/*
 * Checks that building Main alone leaves the mod wired into the host. The checks cover the
 * accessor mixin on the hunger manager, the injected handlers on three target classes, one
 * server-tick listener and one unload listener, the status command, both HUD renderers in order,
 * and the drink key binding. It also checks that each network payload has a codec only in the
 * direction it travels.
 */
package com.example.hungerandthirst;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.hungerandthirst.client.HungerAndThirstClient;
import com.example.hungerandthirst.client.NutritionHudRenderer;
import com.example.hungerandthirst.client.ThirstHudRenderer;
import com.example.hungerandthirst.mixin.HungerManagerAccessor;
import com.example.hungerandthirst.network.DrinkWaterPayload;
import com.example.hungerandthirst.network.NutritionSyncPayload;
import com.example.hungerandthirst.network.ShowNutritionPayload;
import com.example.hungerandthirst.network.ThirstSyncPayload;

import java.util.Arrays;
import java.util.List;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_1657;
import net.minecraft.class_1702;
import net.minecraft.class_1812;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

/** Job 1: the agent and the entrypoints of fabric.mod.json load the mod into the host. */
class LoadTest {

    @Test
    void loadingRegistersTheModAndAppliesItsMixins() throws Exception {
        Main game = new Main();

        // Mixin makes the target class implement an accessor interface, so this instanceof check
        // holds only if the mixin was applied to the hunger manager's class.
        assertInstanceOf(HungerManagerAccessor.class, game.player.method_7344());
        assertHandlers(class_1657.class, "hungerandthirst$onEatFood", "hungerandthirst$writeData", "hungerandthirst$readData");
        assertHandlers(class_1702.class, "hungerandthirst$onEat");
        assertHandlers(class_1812.class, "hungerandthirst$onWaterBottleConsumed");

        // A count of exactly one would also fail if the entrypoints ran twice;
        // Loader.invokeEntrypoints returns early on a second call.
        assertEquals(1, ServerTickEvents.END_SERVER_TICK.listeners.size());
        assertEquals(1, ServerEntityEvents.ENTITY_UNLOAD.listeners.size());
        assertTrue(game.act("/hnt status").contains("Nutrition Status"));
        // Event keeps listeners in registration order, so this check also requires
        // ThirstHudRenderer to be registered before NutritionHudRenderer.
        assertEquals(List.of(ThirstHudRenderer.class, NutritionHudRenderer.class),
                HudRenderCallback.EVENT.listeners.stream().map(Object::getClass).toList());
        // The drink key must have gone through KeyBindingHelper.registerKeyBinding, which is the
        // only thing that adds to KEYS.
        assertTrue(KeyBindingHelper.KEYS.contains(HungerAndThirstClient.drinkKey));

        // Each payload crosses through the codec of its direction; the other direction refuses it.
        assertEquals(new ThirstSyncPayload(42.5f), PayloadTypeRegistry.playS2C().cross(new ThirstSyncPayload(42.5f)));
        assertEquals(new NutritionSyncPayload(1f, 2f, 3f), PayloadTypeRegistry.playS2C().cross(new NutritionSyncPayload(1f, 2f, 3f)));
        assertEquals(new ShowNutritionPayload(), PayloadTypeRegistry.playS2C().cross(new ShowNutritionPayload()));
        assertEquals(new DrinkWaterPayload(), PayloadTypeRegistry.playC2S().cross(new DrinkWaterPayload()));
        // DrinkWaterPayload has no server-to-client codec, and ThirstSyncPayload has no
        // client-to-server one, so cross finds no codec and throws.
        assertThrows(IllegalArgumentException.class, () -> PayloadTypeRegistry.playS2C().cross(new DrinkWaterPayload()));
        assertThrows(IllegalArgumentException.class, () -> PayloadTypeRegistry.playC2S().cross(new ThirstSyncPayload(1f)));
    }

    private static void assertHandlers(Class<?> target, String... handlers) {
        // Names are matched by suffix because Mixin renames injected handler methods with a prefix
        // when it merges them into the target class.
        for (String handler : handlers)
            assertTrue(Arrays.stream(target.getDeclaredMethods()).anyMatch(m -> m.getName().endsWith(handler)),
                    handler + " is not applied to " + target.getName());
    }
}
