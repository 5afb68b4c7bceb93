/*
 * Keeps thirst and pending thirst exhaustion per player. A player with no entry reads as 100
 * thirst and 0 exhaustion, and remove returns them to that state.
 */
package com.example.hungerandthirst;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Tracks per-player thirst (0-100) server-side.
 * Every 6.0 of thirst exhaustion costs one full thirst point.
 */
public class ThirstManager {
    private static final Map<UUID, Float> thirstLevel = new HashMap<>();
    private static final Map<UUID, Float> thirstExhaustion = new HashMap<>();

    public static float getThirst(UUID uuid) {
        return thirstLevel.getOrDefault(uuid, 100f);
    }

    public static void setThirst(UUID uuid, float value) {
        // Every write is clamped, so 105 is stored as 100 and -3 as 0.
        thirstLevel.put(uuid, Math.max(0f, Math.min(100f, value)));
    }

    public static void tickThirstExhaustion(UUID uuid, float exhaustionDelta) {
        float exhaustion = thirstExhaustion.getOrDefault(uuid, 0f) + exhaustionDelta;
        // The test is strictly greater, so exactly 6.0 stays pending. Stored 4.0 plus 9.0 gives
        // 13.0, costing two points and leaving 1.0.
        while (exhaustion > 6.0f) {
            exhaustion -= 6.0f;
            setThirst(uuid, getThirst(uuid) - 1.0f);
        }
        thirstExhaustion.put(uuid, exhaustion);
    }

    public static void remove(UUID uuid) {
        thirstLevel.remove(uuid);
        thirstExhaustion.remove(uuid);
    }

    /**
     * Returns a message key for the current thirst level, or null above 70.
     */
    public static String getThirstMessage(float thirst) {
        // Checks run from the lowest level up, so 15 gives parched and 70.5 gives null; callers
        // must handle null.
        if (thirst <= 0) return "severely_dehydrated";
        else if (thirst <= 15) return "parched";
        else if (thirst <= 35) return "very_thirsty";
        else if (thirst <= 55) return "thirsty";
        else if (thirst <= 70) return "slightly_thirsty";
        return null;
    }
}
