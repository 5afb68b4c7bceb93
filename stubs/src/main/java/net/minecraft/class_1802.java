// Stand-in for Minecraft 1.21.1: Items (class_1802), the items the mod names, with vanilla food values.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8176 = food("cooked_beef", 8, 12.8f);
    public static final class_1792 field_8229 = food("bread", 5, 6.0f);
    public static final class_1792 field_8046 = food("beef", 3, 1.8f);
    public static final class_1792 field_8861 = new class_1792("wheat", null);
    public static final class_1792 field_8261 = food("cooked_porkchop", 8, 12.8f);
    public static final class_1792 field_8279 = food("apple", 4, 2.4f);
    public static final class_1792 field_8389 = food("porkchop", 3, 1.8f);
    public static final class_1792 field_8463 = food("golden_apple", 4, 9.6f);
    public static final class_1792 field_8544 = food("cooked_chicken", 6, 7.2f);
    public static final class_1792 field_8367 = food("enchanted_golden_apple", 4, 9.6f);
    public static final class_1792 field_8726 = food("chicken", 2, 1.2f);
    public static final class_1792 field_8179 = food("carrot", 3, 3.6f);
    public static final class_1792 field_8347 = food("cooked_mutton", 6, 9.6f);
    public static final class_1792 field_8071 = food("golden_carrot", 6, 14.4f);
    public static final class_1792 field_8748 = food("mutton", 2, 1.2f);
    public static final class_1792 field_8567 = food("potato", 1, 0.6f);
    public static final class_1792 field_8752 = food("cooked_rabbit", 5, 6.0f);
    public static final class_1792 field_8512 = food("baked_potato", 5, 6.0f);
    public static final class_1792 field_8504 = food("rabbit", 3, 1.8f);
    public static final class_1792 field_8635 = food("poisonous_potato", 2, 1.2f);
    public static final class_1792 field_8511 = food("rotten_flesh", 4, 0.8f);
    public static final class_1792 field_8497 = food("melon_slice", 2, 1.2f);
    public static final class_1792 field_8509 = food("cooked_salmon", 6, 9.6f);
    public static final class_1792 field_16998 = food("sweet_berries", 2, 0.4f);
    public static final class_1792 field_8209 = food("salmon", 2, 0.4f);
    public static final class_1792 field_28659 = food("glow_berries", 2, 0.4f);
    public static final class_1792 field_8373 = food("cooked_cod", 5, 6.0f);
    public static final class_1792 field_8233 = food("chorus_fruit", 4, 2.4f);
    public static final class_1792 field_8429 = food("cod", 2, 0.4f);
    public static final class_1792 field_8551 = food("dried_kelp", 1, 0.6f);
    public static final class_1792 field_8846 = food("tropical_fish", 1, 0.2f);
    public static final class_1792 field_8186 = food("beetroot", 1, 1.2f);
    public static final class_1792 field_8323 = food("pufferfish", 1, 0.2f);
    public static final class_1792 field_8741 = food("pumpkin_pie", 8, 4.8f);
    public static final class_1792 field_8423 = food("cookie", 2, 0.4f);
    public static final class_1792 field_8208 = food("mushroom_stew", 6, 7.2f);
    public static final class_1792 field_8515 = food("beetroot_soup", 6, 7.2f);
    public static final class_1792 field_8308 = food("rabbit_stew", 10, 12.0f);
    public static final class_1792 field_8766 = food("suspicious_stew", 6, 7.2f);
    public static final class_1792 field_20417 = food("honey_bottle", 6, 1.2f);
    public static final class_1792 field_8680 = food("spider_eye", 2, 3.2f);

    /**
     * Food here carries only nutrition and saturation; vanilla's also holds effects, such as the
     * golden apple's regeneration, and whether it can be eaten when full.
     */
    private static class_1792 food(String name, int nutrition, float saturation) {
        return new class_1792(name, new class_4174(nutrition, saturation));
    }

    /**
     * Not in vanilla's Items; this looks up the stub's own registry by plain name and gives null
     * for an unknown one.
     */
    public static class_1792 byName(String name) {
        return class_1792.REGISTRY.get(name);
    }
}
