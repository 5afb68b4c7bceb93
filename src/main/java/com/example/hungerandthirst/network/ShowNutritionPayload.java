/*
 * Defines an empty request packet whose identifier and codec let it be sent and recognized with no
 * data.
 */
package com.example.hungerandthirst.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/**
 * Packet requesting the nutrition display.
 *
 * <p>Carries no payload.</p>
 */
public record ShowNutritionPayload() implements class_8710 {

    public static final class_8710.class_9154<ShowNutritionPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("hungerandthirst", "show_nutrition"));

    /**
     * Built around one shared instance, so nothing is written and every decode yields that same
     * instance.
     */
    public static final class_9139<class_9129, ShowNutritionPayload> CODEC =
            class_9139.method_56431(new ShowNutritionPayload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
