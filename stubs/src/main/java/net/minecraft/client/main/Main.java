// Stand-in for Minecraft 1.21.1's start (net.minecraft.client.main.Main): a plain single-player game read from stdin.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.loader.impl.Loader;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1812;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_2168;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3612;
import net.minecraft.class_6880;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;

/**
 * One server with one player, and the client of single-player. Each line of input is one player action; what the
 * game shows (chat, HUD draw calls, the host's state on request) is printed.
 */
public class Main {
    private static final StringBuilder SHOWN = new StringBuilder();
    private static final class_1812 POTION = new class_1812("potion");
    private static final Map<String, class_6880<?>> POTIONS = Map.of("water", class_1847.field_8991,
            "awkward", new class_6880<>("awkward"), "thick", new class_6880<>("thick"));

    public final MinecraftServer server;
    public final class_310 client = class_310.method_1551();
    public class_3222 player;

    public Main() throws ReflectiveOperationException {
        Loader.invokeEntrypoints();
        server = new MinecraftServer();
        // The client world shares the server world's state directly, where vanilla's client gets
        // it in packets.
        client.field_1687 = new class_1937(true, server.world);
        client.field_1690.field_1842 = false;
        join(UUID.randomUUID(), new class_2487());
    }

    private void join(UUID uuid, class_2487 nbt) {
        player = new class_3222(server.world, uuid, "Player");
        player.method_5749(nbt);
        server.method_3760().method_14571().add(player);
        client.field_1724 = player;
    }

    /** Adds a line to what the game shows. */
    public static void show(String line) {
        SHOWN.append(line).append('\n');
    }

    /** Does one player action and returns what the game showed. */
    public String act(String line) {
        String[] words = line.trim().split(" +");
        String arg = words.length > 1 ? words[1] : "";
        try {
            switch (words[0]) {
                case "tick" -> {
                    // One server tick, then one client tick, in lockstep; vanilla's integrated
                    // server ticks on its own thread.
                    for (int i = Integer.parseInt(arg); i > 0; i--) {
                        server.tick();
                        client.tick();
                    }
                }
                case "exert" -> player.method_7344().addExhaustion(Float.parseFloat(arg));
                case "eat" -> {
                    class_1792 item = class_1802.byName(arg);
                    if (item == null || item.food == null) show("Not a food: " + arg);
                    else player.method_18866(server.world, new class_1799(item), item.food);
                }
                case "drink" -> {
                    class_6880<?> potion = POTIONS.get(arg);
                    if (potion == null) {
                        show("Unknown potion: " + arg);
                    } else {
                        class_1799 stack = new class_1799(POTION);
                        stack.set(class_9334.field_49651, new class_1844(potion));
                        POTION.method_7861(stack, server.world, player);
                    }
                }
                case "biome" -> {
                    server.world.biome.tags.clear();
                    server.world.biome.tags.addAll(Arrays.asList(words).subList(1, words.length));
                }
                case "water" -> server.world.fluids.put(new class_2338(0, 65, 3), class_3612.field_15910);
                case "key" -> KeyBindingHelper.KEYS.stream().filter(k -> k.name.endsWith("." + arg)).findFirst()
                        .ifPresentOrElse(class_304::press, () -> show("Unknown key: " + arg));
                case "hud" -> client.renderHud();
                case "f1" -> client.field_1690.field_1842 = !client.field_1690.field_1842;
                case "gamerule" -> server.world.method_8450().set(arg, Boolean.parseBoolean(words[2]));
                case "player" -> show(player.toString());
                // The old player writes NBT, is marked disconnected, unloaded and removed, and a
                // new player with the same UUID reads that NBT; vanilla saves and loads through
                // player data files.
                case "rejoin" -> {
                    class_2487 nbt = new class_2487();
                    player.method_5652(nbt);
                    player.disconnected = true;
                    ServerEntityEvents.ENTITY_UNLOAD.listeners.forEach(l -> l.onUnload(player, server.world));
                    server.method_3760().method_14571().remove(player);
                    join(player.method_5667(), nbt);
                }
                case "console" -> command(line.trim().substring("console".length()).trim(), null);
                default -> {
                    if (line.startsWith("/")) command(line, player);
                    else show("Unknown action: " + line);
                }
            }
        } catch (NumberFormatException | IndexOutOfBoundsException e) {
            show("Bad action: " + line);
        }
        String shown = SHOWN.toString();
        SHOWN.setLength(0);
        return shown;
    }

    private void command(String command, class_3222 player) {
        try {
            int result = server.dispatcher.execute(command.substring(1), new class_2168(player));
            if (player == null) show("Console: " + command + " returned " + result);
        } catch (IllegalArgumentException e) {
            show(e.getMessage());
        }
    }

    /**
     * Ignores its arguments; vanilla's main parses launch options and opens the game window, while
     * this reads one action per line from standard input.
     */
    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
        Main game = new Main();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; )
            if (!line.isBlank()) out.print(game.act(line));
    }
}
