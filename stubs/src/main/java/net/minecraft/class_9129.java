// Stand-in for Minecraft 1.21.1: RegistryByteBuf (class_9129), a byte buffer.
package net.minecraft;

import java.nio.ByteBuffer;

public class class_9129 {
    /**
     * Fixed at 1024 bytes, unlike vanilla's growing buffer.
     */
    private final ByteBuffer buffer = ByteBuffer.allocate(1024);

    public void writeFloat(float value) {
        buffer.putFloat(value);
    }

    public float readFloat() {
        return buffer.getFloat();
    }

    public class_9129 flip() {
        buffer.flip();
        return this;
    }
}
