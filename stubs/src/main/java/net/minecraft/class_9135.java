// Stand-in for Minecraft 1.21.1: PacketCodecs (class_9135).
package net.minecraft;

public class class_9135 {
    public static final class_9139<class_9129, Float> field_48552 = class_9139.of(class_9129::writeFloat, class_9129::readFloat);
}
