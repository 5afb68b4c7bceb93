// Stand-in for Minecraft 1.21.1: DataComponentTypes (class_9334).
package net.minecraft;

public class class_9334 {
    public static final class_9331<class_1844> field_49651 = new class_9331<>();
}
