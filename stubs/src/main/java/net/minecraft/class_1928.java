// Stand-in for Minecraft 1.21.1: GameRules (class_1928) and its Key (class_4313); rules are on unless set.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1928 {
    public static final class_4313<?> field_19395 = new class_4313<>("naturalRegeneration");

    private final Map<String, Boolean> values = new HashMap<>();

    public boolean method_8355(class_4313<?> key) {
        return values.getOrDefault(key.name(), true);
    }

    public void set(String name, boolean value) {
        values.put(name, value);
    }

    public record class_4313<T>(String name) {
    }
}
