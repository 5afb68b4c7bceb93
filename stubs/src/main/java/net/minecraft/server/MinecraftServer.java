// Stand-in for Minecraft 1.21.1: MinecraftServer, one world, its players and its commands.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_3222;
import net.minecraft.class_3324;

/**
 * Unlike the real server, tick only bumps one field per player and fires end-tick listeners,
 * without ticking worlds or entities.
 */
public class MinecraftServer {
    public final class_1937 world = new class_1937(false, null);
    public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    private final class_3324 playerManager = new class_3324();

    public MinecraftServer() {
        CommandRegistrationCallback.EVENT.listeners.forEach(l -> l.register(dispatcher, null, class_2170.class_5364.INTEGRATED));
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    public void tick() {
        playerManager.method_14571().forEach(p -> p.field_6012++);
        ServerTickEvents.END_SERVER_TICK.listeners.forEach(l -> l.onEndTick(this));
    }
}
