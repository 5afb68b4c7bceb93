// Stand-in for Minecraft 1.21.1: FluidState (class_3610); method_15772 is getFluid.
package net.minecraft;

public record class_3610(class_3611 method_15772) {
}
