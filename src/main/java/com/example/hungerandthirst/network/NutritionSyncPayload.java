/*
 * Defines a packet of three floats, fat, protein and vitamins, together with its identifier and
 * codec.
 */
package com.example.hungerandthirst.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * Packet carrying the player's current Fat, Protein and Vitamins bar values.
 */
public record NutritionSyncPayload(float fat, float protein, float vitamins)
        implements class_8710 {

    public static final class_8710.class_9154<NutritionSyncPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("hungerandthirst", "nutrition_sync"));

    /**
     * Writes fat, then protein, then vitamins with the same codec, and rebuilds the record through
     * its constructor in that order, so the getter pairs and the constructor arguments must stay
     * aligned.
     */
    public static final class_9139<class_9129, NutritionSyncPayload> CODEC =
            class_9139.method_56436(
                    class_9135.field_48552, NutritionSyncPayload::fat,
                    class_9135.field_48552, NutritionSyncPayload::protein,
                    class_9135.field_48552, NutritionSyncPayload::vitamins,
                    NutritionSyncPayload::new);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
