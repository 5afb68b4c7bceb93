// Stand-in for Minecraft 1.21.1: MinecraftClient (class_310); its player is the one server player.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_1937 field_1687;
    public class_1657 field_1724;
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.listeners.forEach(l -> l.onEndTick(this));
    }

    public void renderHud() {
        class_332 context = new class_332();
        // Passes null for the tick counter, where vanilla passes the frame's counter.
        HudRenderCallback.EVENT.listeners.forEach(l -> l.onHudRender(context, null));
    }
}
