// Stand-in for Minecraft 1.21.1: TagKey (class_6862).
package net.minecraft;

public record class_6862<T>(String id) {
}
