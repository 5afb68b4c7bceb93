// Stand-in for Minecraft 1.21.1: HungerManager (class_1702), vanilla start values and eat.
package net.minecraft;

/**
 * No tick here, so exhaustion never drains saturation or food as vanilla's update does.
 */
public class class_1702 {
    private int field_7756 = 20;
    private float field_7753 = 5.0f;
    private float field_7752;
    private int field_7755;

    public void method_7579(class_4174 food) {
        field_7756 = Math.min(field_7756 + food.nutrition(), 20);
        field_7753 = Math.min(field_7753 + food.saturation(), field_7756);
    }

    public void addExhaustion(float exhaustion) {
        field_7752 = Math.min(field_7752 + exhaustion, 40.0f);
    }

    @Override
    public String toString() {
        return String.format("food %d, saturation %.2f, exhaustion %.2f", field_7756, field_7753, field_7752);
    }
}
