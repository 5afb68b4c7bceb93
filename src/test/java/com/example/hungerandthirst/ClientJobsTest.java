/*
 * Drives the client side through text commands sent to the Main host that GameTest builds for each
 * test. The tests cover the drink key, the thirst HUD's icons and fading message, and the
 * nutrition bars. Each test first turns natural regeneration off, so that healing cannot hide a
 * health change. A rendered frame comes back as text, and the tests check it by counting the lines
 * that name an icon or a message.
 */
package com.example.hungerandthirst;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.hungerandthirst.client.NutritionHudRenderer;
import com.example.hungerandthirst.client.ThirstHudRenderer;

import net.minecraft.class_1294;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Jobs 8, 12 and 13: drinking from water and the two HUD overlays, played through the stand-in game. */
class ClientJobsTest extends GameTest {

    @BeforeEach
    void withoutRegeneration() {
        game.act("gamerule naturalRegeneration false");
    }

    /**
     * Counts matching lines rather than occurrences, so a line that names the same part twice
     * still counts once.
     */
    private static long count(String shown, String part) {
        return shown.lines().filter(l -> l.contains(part)).count();
    }

    @Test
    void theDrinkKeyDrinksOnlyWhenWaterIsInReach() {
        // With no water in reach, the key changes nothing: thirst stays 50 and health stays at 20.
        ThirstManager.setThirst(uuid, 50.0f);
        game.act("key drink");
        game.act("tick 1");
        assertEquals(50.0f, ThirstManager.getThirst(uuid));
        assertEquals(20.0f, game.player.getHealth());

        // Once water is in reach, the same key raises thirst by 10, from 50 to 60, costs 3 health
        // and adds the effect checked below.
        game.act("water");
        game.act("key drink");
        game.act("tick 1");
        assertEquals(60.0f, ThirstManager.getThirst(uuid));
        assertEquals(17.0f, game.player.getHealth());
        assertTrue(game.player.effects.containsKey(class_1294.field_5916));
    }

    @Test
    void theThirstHudDrawsIconsAndAFadingMessage() {
        game.act("tick 1");
        game.act("hud");
        ThirstManager.setThirst(uuid, 45.0f);
        game.act("tick 1");
        String frame = game.act("hud");
        // Ten empty icons are expected alongside the filled ones, and at 45 thirst there are four
        // full and one half, which fits ten thirst per full icon.
        assertEquals(10, count(frame, "thirst_empty.png"));
        assertEquals(4, count(frame, "thirst_full.png"));
        assertEquals(1, count(frame, "thirst_half.png"));
        assertTrue(frame.contains("text \"You are thirsty.\" 165,166 #FF5599FF shadow"));

        // Frames 2 to 69 here make the next call frame 70, where the message alpha is expected at
        // 7F instead of FF. The second loop runs frames 71 to 80, and by frame 81 no message line
        // is left.
        for (int i = 2; i < 70; i++) game.act("hud");
        assertTrue(game.act("hud").contains("\"You are thirsty.\" 165,166 #7F5599FF"));
        for (int i = 71; i <= 80; i++) game.act("hud");
        assertEquals(0, count(game.act("hud"), "You are"));

        // The first f1 hides the whole HUD, so the frame is empty; the second f1 shows it again.
        game.act("f1");
        assertEquals("", game.act("hud"));
        game.act("f1");
        // Damage equal to the player's full 20 health leaves no thirst icon in the frame.
        game.player.method_5643(game.player.method_48923().method_48830(), 20.0f);
        assertEquals(0, count(game.act("hud"), "thirst_"));
    }

    @Test
    void eachThirstThresholdHasItsMessage() {
        // Each row pairs a thirst value with the message expected at it, or null for none; 71
        // draws nothing while 70 already draws the mildest message.
        String[][] thresholds = {{"71", null}, {"70", "You are slightly thirsty."}, {"55", "You are thirsty."},
                {"35", "You are very thirsty."}, {"15", "You are parched."}, {"0", "You are severely dehydrated!"}};
        for (String[] threshold : thresholds) {
            // Writes the client-side value directly instead of going through ThirstManager, so
            // only the renderer is exercised.
            ThirstHudRenderer.clientThirst = Float.parseFloat(threshold[0]);
            String frame = game.act("hud");
            // The thirst value is passed as the assertion message, so a failure names its row.
            assertEquals(threshold[1] == null ? 0 : 1, count(frame, "You are"), threshold[0]);
            if (threshold[1] != null) assertTrue(frame.contains(threshold[1]), threshold[0]);
        }
    }

    @Test
    void theNutritionHudDrawsThreeLabelledBarsAfterTheStatusCommand() {
        NutritionManager.set(uuid, NutritionManager.Category.FAT, 50.5f);
        // A timer of 0 keeps the bars hidden until the status command starts it.
        NutritionHudRenderer.showTimer = 0;
        game.act("tick 1");
        assertEquals(0, count(game.act("hud"), "Fat"));
        game.act("/hnt status");
        // Ninety-nine ticks after the command the bars are still drawn, and the Fat fill is
        // expected to be 25 pixels wide, from x 363 to 388, for 50.5 fat.
        game.act("tick 99");
        String frame = game.act("hud");
        assertTrue(frame.contains("fill 363,191 388,195 #FFFFAA00"));
        assertTrue(frame.contains("text \"Fat\" 343,185 #FFFFAA00"));
        assertTrue(frame.contains("text \"Protein\" 319,196 #FFFF5555"));
        assertTrue(frame.contains("text \"Vitamins\" 313,207 #FF55FF55"));

        game.act("f1");
        assertEquals("", game.act("hud"));
        game.act("f1");
        // One more tick, 100 after the command, and the bars are expected to be gone.
        game.act("tick 1");
        assertEquals(0, count(game.act("hud"), "Fat"));
    }
}
