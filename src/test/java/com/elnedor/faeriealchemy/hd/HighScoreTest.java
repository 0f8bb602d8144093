/*
 * Plays whole games through GameDriver and calls the high-score screen directly. The tests check
 * how a final score enters the ten-entry table, how collected tiles add to the element totals, and
 * what is saved. Saved state is text with entries "name:value" ending in "><" and array values
 * joined by "|".
 */
package com.elnedor.faeriealchemy.hd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The high-score table after a game, and play again. */
@RunWith(RobolectricTestRunner.class)
public class HighScoreTest {
    static boolean onHighScores() {
        return bb_framework.bb_framework_game.f_screen == GameMain.highScoreScreen;
    }

    @Test
    public void aGamePlayedByKeysEndsOnTheTableAndPlayAgainStartsANewGame() {
        GameDriver game = GameDriver.toGame();
        // Each pair moves one column left and drops at once, so tiles pile up until the game ends;
        // 80 pairs is a cap, and the wait ends early once the table shows.
        for (int pair = 0; pair < 80 && !onHighScores(); pair++) {
            game.press(KeyEvent.KEYCODE_DPAD_LEFT);
            game.press(KeyEvent.KEYCODE_DPAD_DOWN);
            game.waitUntil(() -> Engine.logicSwitch.equals("move") || onHighScores(), 20);
        }
        game.waitForScreen(GameMain.highScoreScreen, 2);
        int score = Engine.score;
        assertTrue(score > 0);
        // On an empty table the first score takes rank 0 and the rest stay 0; scorePos holds that
        // rank.
        assertEquals(score, GameMain.highScores[0]);
        assertEquals(0, GameMain.highScores[1]);
        assertEquals(0, GameMain.highScoreScreen.scorePos);
        // The saved element totals start at zero here, so after the game's collected tiles are
        // added they equal them.
        assertArrayEquals(Engine.tilesCollected, GameMain.elements);
        assertTrue(GameMain.universalScreen.showAd);
        assertTrue(bb_app.bb_app_LoadState().contains("highscore:" + score + "|0|0|0|0|0|0|0|0|0><"));
        // A tap near the top starts the next game, with the score back to 0 and two tiles
        // unlocked.
        game.tap(384, 200);
        game.waitForScreen(GameMain.gameScreen, 2);
        game.waitForMove();
        assertEquals(0, Engine.score);
        assertEquals(2, Engine.unlockedTiles.m_Count());
    }

    @Test
    public void aScoreEntersAtItsRankAndTheTableShiftsDown() {
        // A launch creates the screens and the saved state; tilesCollected is cleared so the
        // element totals only gain zeros.
        new GameDriver().wait(100);
        Engine.tilesCollected = new int[12];
        GameMain.highScores = new int[] {50, 45, 40, 30, 25, 20, 15, 10, 8, 5};
        // 35 beats 30, so it takes rank 3, the entries from 30 down shift one place and the 5
        // falls off.
        GameMain.highScoreScreen.m_saveHighScore(35);
        assertArrayEquals(new int[] {50, 45, 40, 35, 30, 25, 20, 15, 10, 8}, GameMain.highScores);
        assertEquals(3, GameMain.highScoreScreen.scorePos);
        // A new best goes to rank 0 and pushes 50 to rank 1.
        GameMain.highScoreScreen.m_saveHighScore(60);
        assertEquals(60, GameMain.highScores[0]);
        assertEquals(50, GameMain.highScores[1]);
        assertEquals(0, GameMain.highScoreScreen.scorePos);
    }

    @Test
    public void aScoreEqualToTheLastEntryLeavesTheTableButStillAddsTheElements() {
        new GameDriver().wait(100);
        GameMain.highScores = new int[] {50, 45, 40, 30, 25, 20, 15, 10, 8, 5};
        GameMain.elements[0] = 7;
        Engine.tilesCollected = new int[] {3, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        // scorePos is set to 10, one past the last rank, and the call leaves it there.
        GameMain.highScoreScreen.scorePos = 10;
        // 5 only ties the last entry and does not enter, but the elements still add (7 + 3 = 10, 0
        // + 1 = 1) and are saved.
        GameMain.highScoreScreen.m_saveHighScore(5);
        assertArrayEquals(new int[] {50, 45, 40, 30, 25, 20, 15, 10, 8, 5}, GameMain.highScores);
        assertEquals(10, GameMain.highScoreScreen.scorePos);
        assertEquals(10, GameMain.elements[0]);
        assertEquals(1, GameMain.elements[1]);
        assertTrue(bb_app.bb_app_LoadState().contains("elements:10|1|0|0|0|0|0|0|0|0|0|0><"));
    }
}
