/*
 * Stores three nutrition levels per player in a float array indexed by Category ordinal. Each
 * array is created at 100, 100, 100 on first access, so even a read for an unknown UUID adds an
 * entry.
 */
package com.example.hungerandthirst;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Tracks nutrition levels for 0-100 scale.
 * Each value: 0 = fully depleted, 100 = fully healthy.
 * Categories: Fat, Protein, Vitamins.
 * Slow passive drain every tick.
 */
public class NutritionManager {

    /**
     * Declaration order fixes the array slots: FAT 0, PROTEIN 1, VITAMINS 2.
     */
    public enum Category {
        FAT("Fat", 0.003f),
        PROTEIN("Protein", 0.004f),
        VITAMINS("Vitamins", 0.005f);

        public final String displayName;
        public final float drainPerTick;

        Category(String displayName, float drainPerTick) {
            this.displayName = displayName;
            this.drainPerTick = drainPerTick;
        }
    }

    private static final Map<UUID, float[]> levels = new HashMap<>();

    public static float[] getLevels(UUID uuid) {
        // Returns the live array, so writes through it skip the clamp in set.
        return levels.computeIfAbsent(uuid, k -> new float[]{100f, 100f, 100f});
    }

    public static float get(UUID uuid, Category cat) {
        return getLevels(uuid)[cat.ordinal()];
    }

    public static void set(UUID uuid, Category cat, float value) {
        getLevels(uuid)[cat.ordinal()] = Math.max(0f, Math.min(100f, value));
    }

    public static void add(UUID uuid, Category cat, float amount) {
        set(uuid, cat, get(uuid, cat) + amount);
    }

    public static void tick(UUID uuid) {
        float[] lvl = getLevels(uuid);
        for (Category cat : Category.values()) {
            // Only the lower bound is applied. From 100, vitamins reach 0 after 20000 ticks,
            // protein after 25000 and fat after about 33334.
            lvl[cat.ordinal()] = Math.max(0, lvl[cat.ordinal()] - cat.drainPerTick);
        }
    }

    public static void remove(UUID uuid) {
        levels.remove(uuid);
    }
}
