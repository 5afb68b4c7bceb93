// Stand-in for Minecraft 1.21.1: ServerCommandSource (class_2168); method_44023 (getPlayer) is null for the console.
package net.minecraft;

public record class_2168(class_3222 method_44023) {
}
