// Stand-in for Minecraft 1.21.1: PlayerEntity (class_1657), with ClientPlayerEntity (class_746) folded in.
package net.minecraft;

import java.util.UUID;

import net.minecraft.client.main.Main;

public class class_1657 extends class_1309 {
    private final class_1702 hungerManager = new class_1702();

    public class_1657(class_1937 world, UUID uuid, String name) {
        super(world, uuid, name);
    }

    public class_1702 method_7344() {
        return hungerManager;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        Main.show(message.toString());
    }

    public class_1799 method_18866(class_1937 world, class_1799 stack, class_4174 food) {
        hungerManager.method_7579(food);
        return stack;
    }

    /**
     * Empty here, and so is reading below; vanilla saves and loads the player's data.
     */
    public void method_5652(class_2487 nbt) {
    }

    public void method_5749(class_2487 nbt) {
    }

    @Override
    public String toString() {
        return super.toString() + ", " + hungerManager;
    }
}
