// Stand-in for Minecraft 1.21.1: LivingEntity (class_1309), with Entity (class_1297) folded in.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class class_1309 {
    public int field_6012;
    private final class_1937 world;
    private final UUID uuid;
    private final String name;
    private float health = 20.0f;
    public final Map<class_6880<?>, class_1293> effects = new LinkedHashMap<>();

    public class_1309(class_1937 world, UUID uuid, String name) {
        this.world = world;
        this.uuid = uuid;
        this.name = name;
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_2561 method_5477() {
        return class_2561.method_43470(name);
    }

    public class_1937 method_37908() {
        return world;
    }

    public float getHealth() {
        return health;
    }

    public boolean method_5805() {
        return health > 0;
    }

    /**
     * Unlike vanilla, there are no armor or invulnerability ticks: the full amount is taken at
     * once.
     */
    public boolean method_5643(class_1282 source, float amount) {
        if (!method_5805()) return false;
        health = Math.max(0.0f, health - amount);
        return true;
    }

    public void method_6025(float amount) {
        if (method_5805()) health = Math.min(20.0f, health + amount);
    }

    /**
     * Replaces any existing effect, where vanilla keeps the stronger or longer one.
     */
    public boolean method_6092(class_1293 effect) {
        effects.put(effect.effect(), effect);
        return true;
    }

    public class_8109 method_48923() {
        return new class_8109();
    }

    /** Stands at (0.5, 64, 0.5), looking south (+z). */
    public class_2338 method_24515() {
        return new class_2338(0, 64, 0);
    }

    public class_243 method_33571() {
        return new class_243(0.5, 65.62, 0.5);
    }

    public class_243 method_5828(float tickDelta) {
        return new class_243(0, 0, 1);
    }

    @Override
    public String toString() {
        return String.format("health %.2f, effects %s", health, effects.values());
    }
}
