package com.example.hungerandthirst.mixin;

import com.example.hungerandthirst.HungerAndThirstMod;

import net.minecraft.class_1702;
import net.minecraft.class_4174;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * After the hunger manager has applied a meal, passes its new food level and
 * saturation to {@link HungerAndThirstMod#syncTrackedHunger}.
 */
@Mixin(class_1702.class)
public abstract class HungerManagerEatMixin {

    /** Current food level. */
    @Shadow private int    field_7756;

    /** Current saturation level. */
    @Shadow private float  field_7753;

    /**
     * TAIL so the shadowed fields already hold the post-meal values. At HEAD they would still hold
     * the pre-meal ones.
     */
    @Inject(method = "eat", at = @At("TAIL"))
    private void hungerandthirst$onEat(
            class_4174 foodComponent,
            CallbackInfo ci) {

        // Only the two raw numbers reach syncTrackedHunger. No player reference is passed.
        HungerAndThirstMod.syncTrackedHunger(this.field_7756, this.field_7753);
    }
}
