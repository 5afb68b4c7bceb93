// Stand-in for Minecraft 1.21.1: Potions (class_1847), the water potion.
package net.minecraft;

public class class_1847 {
    public static final class_6880<?> field_8991 = new class_6880<>("water");
}
