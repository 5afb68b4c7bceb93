// Stand-in for Minecraft 1.21.1: StatusEffects (class_1294), the effects the mod gives.
package net.minecraft;

public class class_1294 {
    public static final class_6880<?> field_5916 = new class_6880<>("nausea");
    public static final class_6880<?> field_5901 = new class_6880<>("mining_fatigue");
    public static final class_6880<?> field_5911 = new class_6880<>("weakness");
    public static final class_6880<?> field_5909 = new class_6880<>("slowness");
}
