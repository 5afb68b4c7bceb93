/*
 * Defines the /hnt status command for a player. It reads that player's fat, protein, vitamins and
 * thirst from the two managers by UUID and prints a header plus one line per value in chat. After
 * the chat lines, it sends ShowNutritionPayload so the client shows its nutrition bars for a short
 * time.
 */
package com.example.hungerandthirst.command;

import com.example.hungerandthirst.NutritionManager;
import com.example.hungerandthirst.ThirstManager;
import com.example.hungerandthirst.network.ShowNutritionPayload;
import com.mojang.brigadier.CommandDispatcher;

import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_7157;

public class HntCommand {

    public static void register(CommandDispatcher<class_2168> dispatcher,
            class_7157 registryAccess,
            class_2170.class_5364 environment) {
        dispatcher.register(class_2170.method_9247("hnt")
                .then(class_2170.method_9247("status")
                        .executes(ctx -> {
                            class_2168 source = ctx.getSource();
                            class_3222 player = source.method_44023();
                            // A source with no player, such as the console, gets result 0 and no
                            // output.
                            if (player == null)
                                return 0;

                            UUID uuid = player.method_5667();
                            float fat = NutritionManager.get(uuid, NutritionManager.Category.FAT);
                            float protein = NutritionManager.get(uuid, NutritionManager.Category.PROTEIN);
                            float vitamins = NutritionManager.get(uuid, NutritionManager.Category.VITAMINS);
                            float thirst = ThirstManager.getThirst(uuid);

                            player.method_7353(class_2561.method_43470("── Nutrition Status ──")
                                    .method_27692(class_124.field_1065), false);
                            player.method_7353(statusLine("Fat", fat, class_124.field_1054), false);
                            player.method_7353(statusLine("Protein", protein, class_124.field_1061), false);
                            player.method_7353(statusLine("Vitamins", vitamins, class_124.field_1060), false);
                            player.method_7353(statusLine("Thirst", thirst, class_124.field_1075), false);
                            // Sent last, after the chat lines, so the client shows its bars at the
                            // same time as the printed status.
                            ServerPlayNetworking.send(player, new ShowNutritionPayload());
                            return 1;
                        })));
    }

    private static class_2561 statusLine(String name, float value, class_124 colour) {
        String bar = buildBar(value);
        // Bands: above 50 takes the first colour, above 25 up to 50 the second, and 25 or below
        // the third. For example, exactly 50 gets the middle colour and 25 the last.
        class_124 valueColour = value > 50 ? class_124.field_1060 : value > 25 ? class_124.field_1054 : class_124.field_1061;
        // %-9s left-pads the name to nine characters, so "Fat" becomes "Fat      ". The value is
        // rounded with no decimals, so 72.6 shows as " 73%".
        return class_2561.method_43470(String.format("  %-9s ", name)).method_27692(colour)
                .method_10852(class_2561.method_43470(bar).method_27692(valueColour))
                .method_10852(class_2561.method_43470(String.format(" %.0f%%", value)).method_27692(valueColour));
    }

    private static String buildBar(float value) {
        // Any positive value shows at least one block: 0.5 gives ceil(0.05)=1, 45 gives 5 and 100
        // gives 10. Zero or less gives "[]". There is no upper clamp, so 130 gives 13 blocks.
        int filled = value <= 0 ? 0 : Math.max(1, (int) Math.ceil(value / 10.0f));
        return "[" + "█".repeat(filled) + "]";
    }
}
