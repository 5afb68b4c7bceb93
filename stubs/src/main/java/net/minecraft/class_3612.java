// Stand-in for Minecraft 1.21.1: Fluids (class_3612).
package net.minecraft;

public class class_3612 {
    public static final class_3611 EMPTY = new class_3611();
    public static final class_3611 field_15910 = new class_3611();
    public static final class_3611 field_15909 = new class_3611();
}
