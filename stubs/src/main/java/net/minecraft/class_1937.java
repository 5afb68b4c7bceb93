// Stand-in for Minecraft 1.21.1: World (class_1937), with ServerWorld (class_3218) and ClientWorld (class_638) folded in.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1937 {
    private final boolean client;
    public final Map<class_2338, class_3611> fluids;
    public final class_6880<class_1959> biome;
    private final class_1928 gameRules;

    /** A world of the given side; a client world shares the fluids, biome and rules of the server's. */
    public class_1937(boolean client, class_1937 server) {
        this.client = client;
        this.fluids = server == null ? new HashMap<>() : server.fluids;
        this.biome = server == null ? new class_6880<>("plains") : server.biome;
        this.gameRules = server == null ? new class_1928() : server.gameRules;
    }

    public boolean method_8608() {
        return client;
    }

    public class_1928 method_8450() {
        return gameRules;
    }

    public class_6880<class_1959> method_23753(class_2338 pos) {
        return biome;
    }

    public class_3610 method_8316(class_2338 pos) {
        return new class_3610(fluids.getOrDefault(pos, class_3612.EMPTY));
    }

    /** Walks the line from start to end and stops at the first fluid block, unless fluids are ignored. */
    public class_3965 method_17742(class_3959 context) {
        class_243 step = context.end().method_1019(context.start().method_1021(-1)).method_1021(0.01);
        for (int i = 0; i <= 100; i++) {
            class_2338 pos = class_2338.ofFloored(context.start().method_1019(step.method_1021(i)));
            // Only fluids stop the ray here; Minecraft's raycast also stops at solid blocks.
            if (context.fluid() != class_3959.class_242.NONE && fluids.containsKey(pos))
                return new class_3965(class_239.class_240.BLOCK, pos);
        }
        return new class_3965(class_239.class_240.field_1333, class_2338.ofFloored(context.end()));
    }
}
