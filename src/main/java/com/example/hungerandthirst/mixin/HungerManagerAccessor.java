package com.example.hungerandthirst.mixin;

import net.minecraft.class_1702;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Public accessor interface for the hunger manager's internal fields.
 *
 * <p>Lets callers read and write hunger / saturation / exhaustion / tick timer
 * directly.</p>
 */
@Mixin(class_1702.class)
public interface HungerManagerAccessor {

    // ── foodLevel ─────────────────────────────────────────────────────────────

    @Accessor("foodLevel")
    int getFoodLevel();

    /**
     * Writes the field directly with no clamping, so callers must keep food level in the range the
     * hunger manager expects.
     */
    @Accessor("foodLevel")
    void setFoodLevel(int foodLevel);

    // ── saturationLevel ───────────────────────────────────────────────────────

    @Accessor("saturationLevel")
    float getSaturationLevel();

    /**
     * Direct write. Nothing in this accessor sends the change to the client.
     */
    @Accessor("saturationLevel")
    void setSaturationLevel(float saturationLevel);

    // ── exhaustion ────────────────────────────────────────────────────────────

    @Accessor("exhaustion")
    float getExhaustion();

    @Accessor("exhaustion")
    void setExhaustion(float exhaustion);

    // ── foodTickTimer ─────────────────────────────────────────────────────────

    @Accessor("foodTickTimer")
    int getFoodTickTimer();

    @Accessor("foodTickTimer")
    void setFoodTickTimer(int foodTickTimer);
}
