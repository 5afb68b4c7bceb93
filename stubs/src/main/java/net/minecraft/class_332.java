// Stand-in for Minecraft 1.21.1: DrawContext (class_332) of a fixed scaled size; it prints each call.
package net.minecraft;

import net.minecraft.client.main.Main;

public class class_332 {
    public int method_51421() {
        // Fixed; vanilla's follows the window size and GUI scale.
        return 427;
    }

    public int method_51443() {
        return 240;
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        Main.show(String.format("fill %d,%d %d,%d #%08X", x1, y1, x2, y2, color));
    }

    public int method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        Main.show(String.format("text \"%s\" %d,%d #%08X%s", text, x, y, color, shadow ? " shadow" : ""));
        return x + textRenderer.method_1727(text);
    }

    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height,
            int textureWidth, int textureHeight) {
        // Throws if the file is absent; vanilla draws a placeholder texture instead.
        if (class_332.class.getResource("/assets/" + texture.namespace() + "/" + texture.path()) == null)
            throw new IllegalStateException("Missing texture " + texture);
        Main.show(String.format("texture %s %d,%d %dx%d", texture, x, y, width, height));
    }
}
