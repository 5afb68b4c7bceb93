// Stand-in for Minecraft 1.21.1: StatusEffectInstance (class_1293).
package net.minecraft;

/**
 * Duration never counts down here, unlike vanilla's, which drops each tick.
 */
public record class_1293(class_6880<?> effect, int duration, int amplifier, boolean ambient, boolean visible) {
    public class_1293(class_6880<?> effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true);
    }

    @Override
    public String toString() {
        return effect + " " + (amplifier + 1) + " for " + duration + " ticks";
    }
}
