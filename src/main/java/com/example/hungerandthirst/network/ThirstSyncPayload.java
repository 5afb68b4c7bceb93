/*
 * Defines a one-float packet carrying the thirst value, with its identifier and codec.
 */
package com.example.hungerandthirst.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * Packet carrying the player's current Thirst value.
 */
public record ThirstSyncPayload(float thirst) implements class_8710 {

    public static final class_8710.class_9154<ThirstSyncPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("hungerandthirst", "thirst_sync"));

    /**
     * Writes the single thirst float and passes it back to the constructor on read; adding a field
     * means switching to a builder that takes more codec and getter pairs.
     */
    public static final class_9139<class_9129, ThirstSyncPayload> CODEC =
            class_9139.method_56434(
                    class_9135.field_48552, ThirstSyncPayload::thirst,
                    ThirstSyncPayload::new);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
