// Stand-in for Minecraft 1.21.1: DamageSources (class_8109).
package net.minecraft;

public class class_8109 {
    /**
     * A new source on each call; vanilla's are built once and reused.
     */
    public class_1282 method_48825() {
        return new class_1282("starve");
    }

    public class_1282 method_48830() {
        return new class_1282("generic");
    }
}
