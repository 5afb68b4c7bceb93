// Stand-in for Minecraft 1.21.1: RaycastContext (class_3959), its ShapeType (class_3960) and FluidHandling (class_242).
package net.minecraft;

public record class_3959(class_243 start, class_243 end, class_3960 shape, class_242 fluid, class_1309 entity) {
    public enum class_3960 { field_17559 }

    public enum class_242 { NONE, field_1347 }
}
