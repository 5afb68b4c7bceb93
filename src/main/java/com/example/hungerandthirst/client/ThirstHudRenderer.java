package com.example.hungerandthirst.client;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;

/**
 * Renders the custom thirst bar on the HUD.
 *
 * Each icon represents 2 thirst units (0-20 → 10 icons).
 * Icons are drawn right to left, starting just left of the screen centre.
 */
public class ThirstHudRenderer implements HudRenderCallback {

    // Icon textures, drawn at 9x9
    private static final class_2960 THIRST_FULL = class_2960.method_60655("hungerandthirst", "textures/thirst_full.png");
    private static final class_2960 THIRST_HALF = class_2960.method_60655("hungerandthirst", "textures/thirst_half.png");
    private static final class_2960 THIRST_EMPTY = class_2960.method_60655("hungerandthirst", "textures/thirst_empty.png");

    /** Cached from ThirstSyncPayload — read-only on client. */
    public static float clientThirst = 100f;

    // ── Message state ──────────────────────────────────────────────────────────
    private int messageTimer = 0; // frames remaining to show the message
    /**
     * Holds the threshold key, not the text. It is compared each frame to detect a change of band.
     */
    private String lastMessage = null; // last displayed message key

    @Override
    public void onHudRender(class_332 context, class_9779 tickCounter) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null)
            return;

        // Hide when the HUD is hidden (F1) or player dead
        if (client.field_1690.field_1842)
            return;
        if (!client.field_1724.method_5805())
            return;

        int screenWidth = context.method_51421();
        int screenHeight = context.method_51443();

        renderThirstBar(context, screenWidth, screenHeight);
        renderThirstMessage(context, screenWidth, screenHeight);
    }

    private void renderThirstBar(class_332 context, int screenWidth, int screenHeight) {
        int barY = screenHeight - 49; // one row above vanilla health/hunger bars
        int barRight = screenWidth / 2 - 9; // right edge of the bar
        int iconSize = 9;
        int iconStep = 8; // icons overlap by one pixel

        // Map clientThirst (0-100) → icon count (0-20), clamped
        int units = Math.round(clientThirst / 5.0f);
        // Rounds to the nearest 5 percent. At thirst 47, 9.4 rounds to 9 units, which gives four
        // full icons on the right and then one half icon. The bar empties from the left.
        units = Math.max(0, Math.min(20, units));

        for (int i = 0; i < 10; i++) {
            // i=0 is the rightmost icon; barRight is the right anchor
            int iconX = barRight - i * iconStep - iconSize;
            // Goes negative for icons past the current level, and those stay empty.
            int unitsForIcon = units - i * 2;

            // Always draw the empty background first
            context.method_25290(THIRST_EMPTY, iconX, barY, 0.0f, 0.0f, iconSize, iconSize,
                    iconSize, iconSize);

            if (unitsForIcon >= 2) {
                context.method_25290(THIRST_FULL, iconX, barY, 0.0f, 0.0f, iconSize, iconSize,
                        iconSize, iconSize);
            } else if (unitsForIcon == 1) {
                context.method_25290(THIRST_HALF, iconX, barY, 0.0f, 0.0f, iconSize, iconSize,
                        iconSize, iconSize);
            }
            // else: leave the empty background icon as-is
        }
    }

    private void renderThirstMessage(class_332 context, int screenWidth, int screenHeight) {
        String messageKey = getThirstMessageKey(clientThirst);

        // Trigger a new message when the threshold changes
        if (messageKey != null && !messageKey.equals(lastMessage)) {
            // A band change in either direction restarts the message. Staying in the same band
            // never shows it again.
            lastMessage = messageKey;
            // Decremented once per render call, so the 80 count is frames and the visible time
            // depends on frame rate.
            messageTimer = 80;
        } else if (messageKey == null) {
            // Thirst recovered above all thresholds — clear the message
            lastMessage = null;
            // Clearing the key means a later drop back to 70 or below shows the message again.
            messageTimer = 0;
        }

        if (messageTimer > 0) {
            messageTimer--;

            String text = getMessageText(lastMessage);
            if (text != null) {
                // Fade out over the last 20 frames
                int alpha = messageTimer > 20 ? 255
                        : (int) (messageTimer / 20.0f * 255.0f);
                int colour = (alpha << 24) | 0x5599FF; // ARGB

                var tr = class_310.method_1551().field_1772;
                // Centres the text on the screen's midline.
                int textX = screenWidth / 2 - tr.method_1727(text) / 2;
                int textY = screenHeight - 74; // just above the thirst bar

                context.method_51433(tr, text, textX, textY, colour, true);
            }
        }
    }

    // ── Message helpers ────────────────────────────────────────────────────────

    private static String getThirstMessageKey(float thirst) {
        // The bounds are inclusive and checked worst-first. Exactly 70 still gives
        // slightly_thirsty, and only above 70 gives no message.
        if (thirst <= 0f)
            return "severely_dehydrated";
        if (thirst <= 15f)
            return "parched";
        if (thirst <= 35f)
            return "very_thirsty";
        if (thirst <= 55f)
            return "thirsty";
        if (thirst <= 70f)
            return "slightly_thirsty";
        return null;
    }

    private static String getMessageText(String key) {
        if (key == null)
            return null;
        // An unknown key yields null. The timer still runs down, but nothing is drawn.
        return switch (key) {
            case "slightly_thirsty" -> "You are slightly thirsty.";
            case "thirsty" -> "You are thirsty.";
            case "very_thirsty" -> "You are very thirsty.";
            case "parched" -> "You are parched.";
            case "severely_dehydrated" -> "You are severely dehydrated!";
            default -> null;
        };
    }
}
