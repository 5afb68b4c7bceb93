package com.example.hungerandthirst.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/**
 * Packet asking the server to let the player drink water.
 *
 * <p>The packet carries no payload.</p>
 */
public record DrinkWaterPayload() implements class_8710 {

    /**
     * Namespace and path form the packet identifier. Both sides must register this same identifier
     * for the packet to be recognised.
     */
    public static final class_8710.class_9154<DrinkWaterPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("hungerandthirst", "drink_water"));

    /**
     * Built from one fixed instance, because the record has no fields to encode.
     */
    public static final class_9139<class_9129, DrinkWaterPayload> CODEC =
            class_9139.method_56431(new DrinkWaterPayload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
