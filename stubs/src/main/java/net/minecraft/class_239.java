// Stand-in for Minecraft 1.21.1: HitResult (class_239) and its Type (class_240).
package net.minecraft;

public class class_239 {
    public enum class_240 { field_1333, BLOCK }

    private final class_240 type;

    public class_239(class_240 type) {
        this.type = type;
    }

    public class_240 method_17783() {
        return type;
    }
}
