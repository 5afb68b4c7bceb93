// Stand-in for Minecraft 1.21.1: FoodComponent (class_4174).
package net.minecraft;

public record class_4174(int nutrition, float saturation) {
}
