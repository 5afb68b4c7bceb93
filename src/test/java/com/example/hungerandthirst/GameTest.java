package com.example.hungerandthirst;

import java.util.UUID;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeEach;

/** Starts the stand-in game with the mod loaded, as the start does, for each test. */
abstract class GameTest {
    Main game;
    UUID uuid;

    @BeforeEach
    void start() throws Exception {
        game = new Main();
        uuid = game.player.method_5667();
    }
}
