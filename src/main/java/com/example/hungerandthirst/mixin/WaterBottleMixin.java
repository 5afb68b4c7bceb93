package com.example.hungerandthirst.mixin;

import com.example.hungerandthirst.HungerAndThirstMod;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1812;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Grants a thirst bonus when the player finishes drinking a water bottle
 * (a potion item whose contents are the water potion).
 *
 * <p>We inject at {@code HEAD} of {@code finishUsing} because we only need
 * to observe the stack before the vanilla method consumes/replaces it.</p>
 */
@Mixin(class_1812.class)
public class WaterBottleMixin {

    /**
     * Grants +50 thirst if the stack being consumed has a potion contents
     * component that matches the water potion.
     *
     * @param stack  the item stack being consumed
     * @param world  the world
     * @param user   the entity consuming
     * @param ci     vanilla callback storage (unused here)
     */
    @Inject(method = "finishUsing", at = @At("HEAD"))
    private void hungerandthirst$onWaterBottleConsumed(
            class_1799 stack,
            class_1937 world,
            class_1309 user,
            CallbackInfoReturnable<class_1799> ci) {

        // Mirrors the world check in FoodEatMixin, so thirst is only granted on one side.
        if (world.method_8608()) return;
        // Other users get no bonus, including non-player entities and players of any other class.
        // addThirst is only ever handed a server player.
        if (!(user instanceof class_3222 sp)) return;

        // Retrieve the potion contents component (or null if absent)
        class_1844 contents =
                stack.method_57824(class_9334.field_49651);
        // A potion item without this component is not treated as water.
        if (contents == null) return;

        // Only the plain water potion counts as a water bottle
        if (!contents.method_57401(class_1847.field_8991)) return;

        // Granted at HEAD, before the vanilla method consumes the stack. The amount here and the
        // number in the log text must be changed together.
        HungerAndThirstMod.addThirst(sp, 50f);
        HungerAndThirstMod.LOGGER.debug(
                "Player {} drank a water bottle (+50 thirst)",
                sp.method_5477().getString());
    }
}
