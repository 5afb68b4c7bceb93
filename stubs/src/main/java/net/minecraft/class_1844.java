// Stand-in for Minecraft 1.21.1: PotionContentsComponent (class_1844).
package net.minecraft;

public record class_1844(class_6880<?> potion) {
    public boolean method_57401(class_6880<?> other) {
        return potion == other;
    }
}
