package com.example.hungerandthirst.client;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_9779;

/**
 * Draws the three nutrition bars only while showTimer is positive. The values are 0-100
 * percentages and read 100 until the first sync arrives.
 */
public class NutritionHudRenderer implements HudRenderCallback {

    // Synced from server via NutritionSyncPayload
    public static float clientFat = 100f;
    public static float clientProtein = 100f;
    public static float clientVitamins = 100f;

    // Set when the server asks the client to show the nutrition HUD
    public static int showTimer = 0;

    public static final int SHOW_TICKS = 100; // ~5 seconds at 20 TPS

    @Override
    public void onHudRender(class_332 context, class_9779 tickCounter) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null)
            return;

        if (client.field_1690.field_1842) {
            // F1 — hide immediately
            return;
        }

        // Only while the server's show request lasts
        if (showTimer <= 0)
            return;

        // Fixed at fully opaque, so the bars never fade.
        int alpha = 255;

        int screenWidth = context.method_51421();
        int screenHeight = context.method_51443();

        // Right side, a few pixels above the hotbar row
        int x = screenWidth / 2 + 150;
        int y = screenHeight - 55;

        int step = 11;

        // Rows are 11 px apart: Fat at y, Protein at y+11, Vitamins at y+22.
        renderBar(context, client.field_1772, x, y, "Fat", clientFat, 0xFFAA00, alpha);
        renderBar(context, client.field_1772, x, y + step, "Protein", clientProtein, 0xFF5555, alpha);
        renderBar(context, client.field_1772, x, y + step * 2, "Vitamins", clientVitamins, 0x55FF55, alpha);
    }

    private void renderBar(class_332 context, class_327 tr,
            int x, int y, String label, float value, int rgb, int alpha) {

        int barWidth = 50;
        int barHeight = 4;
        // Maps 0-100 onto 0-50 px, truncating: 73 gives 36 px. Above 100 the fill overruns the
        // background, and a negative value gives a negative width.
        int filled = (int) (value / 100.0f * barWidth);

        // Bar background (dark grey)
        context.method_25294(x, y + 6, x + barWidth, y + 6 + barHeight,
                withAlpha(0x333333, alpha));
        // Filled portion — always coloured, never hidden regardless of value
        context.method_25294(x, y + 6, x + filled, y + 6 + barHeight,
                withAlpha(rgb, alpha));

        // Label left of the bar
        int textColour = withAlpha(rgb, alpha);
        // Right-aligns the label so it ends 2 px left of the bar.
        context.method_51433(tr, label, x - tr.method_1727(label) - 2, y, textColour, false);
    }

    private static int withAlpha(int rgb, int alpha) {
        // Discards any alpha bits already in rgb: 0xFFAA00 with alpha 255 gives 0xFFFFAA00.
        return (alpha << 24) | (rgb & 0xFFFFFF);
    }
}
