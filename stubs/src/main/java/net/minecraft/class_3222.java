// Stand-in for Minecraft 1.21.1: ServerPlayerEntity (class_3222).
package net.minecraft;

import java.util.UUID;

public class class_3222 extends class_1657 {
    public boolean disconnected;

    public class_3222(class_1937 world, UUID uuid, String name) {
        super(world, uuid, name);
    }

    /** isDisconnected */
    public boolean method_14239() {
        return disconnected;
    }
}
