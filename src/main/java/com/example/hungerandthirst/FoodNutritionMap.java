/*
 * Holds a fixed table from item to a fat, protein and vitamins triple. The static block fills it
 * once when the class loads, and afterwards it is only read through get. Items not in the table
 * have no entry, so get yields null for them.
 */
package com.example.hungerandthirst;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1802;

/**
 * Maps food items to nutrition values (fat, protein, vitamins).
 */
public class FoodNutritionMap {

    // [fat, protein, vitamins]
    public record NutritionValues(float fat, float protein, float vitamins) {}

    /**
     * Only add writes this map, and only during class initialization. A repeated add for the same
     * item replaces the earlier values, so the last row wins.
     */
    private static final Map<class_1792, NutritionValues> MAP = new HashMap<>();

    static {
        // Arguments are fat, protein and vitamins in that order, matching the record. This row
        // gives fat 15, protein 30, vitamins 0, and the int literals widen to float.
        add(class_1802.field_8176,  15, 30,  0);
        add(class_1802.field_8046,  10, 20,  0);
        add(class_1802.field_8261,  20, 25,  0);
        add(class_1802.field_8389,  12, 15,  0);
        add(class_1802.field_8544,   5, 25,  5);
        add(class_1802.field_8726,   5, 15,  0);
        add(class_1802.field_8347,  15, 25,  0);
        add(class_1802.field_8748,   8, 15,  0);
        add(class_1802.field_8752,   8, 20,  5);
        add(class_1802.field_8504,   5, 12,  0);
        add(class_1802.field_8511,   5,  5,  0);
        add(class_1802.field_8509,  10, 25, 10);
        add(class_1802.field_8209,   8, 15,  8);
        add(class_1802.field_8373,   5, 20, 10);
        add(class_1802.field_8429,   3, 12,  8);
        add(class_1802.field_8846,   3,  8,  5);
        add(class_1802.field_8323,   2,  5,  3);
        add(class_1802.field_8229,   0,  1,  5);
        add(class_1802.field_8861,   0,  1,  1);
        add(class_1802.field_8279,   0,  0, 25);
        add(class_1802.field_8463,   0,  5, 40);
        add(class_1802.field_8367,   0, 10, 60);
        add(class_1802.field_8179,   0,  0, 20);
        add(class_1802.field_8071,   0,  5, 30);
        add(class_1802.field_8567,   5,  2, 10);
        add(class_1802.field_8512,  10,  3, 15);
        add(class_1802.field_8635,   3,  1,  5);
        add(class_1802.field_8497,   0,  0, 15);
        add(class_1802.field_16998,  0,  0, 18);
        add(class_1802.field_28659,  0,  0, 20);
        add(class_1802.field_8233,   0,  0, 20);
        add(class_1802.field_8551,   0,  1, 30);
        add(class_1802.field_8186,   0,  1, 18);
        add(class_1802.field_8741,  20,  5, 10);
        add(class_1802.field_8423,  15,  2,  5);
        add(class_1802.field_8208,   5, 10, 20);
        add(class_1802.field_8515,   3,  5, 22);
        add(class_1802.field_8308,  15, 25, 10);
        add(class_1802.field_8766,   3,  3, 15);
        add(class_1802.field_20417, 10,  0, 15);
        add(class_1802.field_8680,   0,  3,  5);
    }

    private static void add(class_1792 item, float fat, float protein, float vitamins) {
        MAP.put(item, new NutritionValues(fat, protein, vitamins));
    }

    /**
     * Plain lookup with no default: an unlisted item returns null, so callers must test the result
     * before reading fat, protein or vitamins.
     */
    public static NutritionValues get(class_1792 item) {
        return MAP.get(item);
    }
}
