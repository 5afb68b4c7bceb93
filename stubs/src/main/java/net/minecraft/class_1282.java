// Stand-in for Minecraft 1.21.1: DamageSource (class_1282).
package net.minecraft;

public record class_1282(String name) {
}
