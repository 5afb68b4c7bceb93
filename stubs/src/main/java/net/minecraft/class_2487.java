// Stand-in for Minecraft 1.21.1: NbtCompound (class_2487), float entries only.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
    private final Map<String, Float> floats = new HashMap<>();

    public boolean method_10545(String key) {
        return floats.containsKey(key);
    }

    public void method_10548(String key, float value) {
        floats.put(key, value);
    }

    public float method_10583(String key) {
        return floats.getOrDefault(key, 0.0f);
    }
}
