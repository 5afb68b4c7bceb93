// Stand-in for Minecraft 1.21.1: Item (class_1792), with its registry name and food.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 {
    static final Map<String, class_1792> REGISTRY = new HashMap<>();

    public final String name;
    public final class_4174 food;

    public class_1792(String name, class_4174 food) {
        this.name = name;
        this.food = food;
        REGISTRY.put(name, this);
    }
}
