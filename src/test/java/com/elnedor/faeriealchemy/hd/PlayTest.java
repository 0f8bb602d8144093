/*
 * Plays the game through GameDriver's keys, touches and frame clock. The tests check the pair's
 * moves, turns and drops, then what the board does after a landing: combining three equal tiles,
 * chains, unlocks and game over. Boards are set with GameDriver.place, and the pair's values are
 * overwritten before a move. Columns run from 0 to 5. Engine.dropTiles holds the pair, and each
 * half's f_position says where it sits around its partner.
 */
package com.elnedor.faeriealchemy.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The game's jobs played through MonkeyGame's view: keys, touches and the looper's clock. */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {
    static float column(int half) {
        return Engine.dropTiles[half].f_column;
    }

    @Test
    public void heldKeysMoveAtOnceThenEveryElevenUpdatesAndSwipesMoveOnce() {
        GameDriver game = GameDriver.toGame();
        // A held key moves at once on the first update. The pair is still in column 1 after 9
        // updates and in column 0 by 13, so repeats come about every eleven.
        assertEquals(2.0f, column(0), 0.0f);
        game.keyDown(KeyEvent.KEYCODE_DPAD_LEFT);
        game.wait(16);
        assertEquals(1.0f, column(0), 0.0f);
        game.wait(16 * 8);
        assertEquals(1.0f, column(0), 0.0f);
        game.wait(16 * 4);
        assertEquals(0.0f, column(0), 0.0f);
        game.keyUp(KeyEvent.KEYCODE_DPAD_LEFT);
        // Each swipe moves one column whatever its length: 100 right gives column 1, and 80 left
        // gives 0. Each move plays one slide variant.
        game.swipe(300, 600, 400, 600);
        assertEquals(1.0f, column(0), 0.0f);
        game.swipe(400, 600, 320, 600);
        assertEquals(0.0f, column(0), 0.0f);
        assertTrue(game.timesPlayedAnyOf("slide") >= 4);
    }

    @Test
    public void thePairCannotLeaveColumnsZeroToFive() {
        GameDriver game = GameDriver.toGame();
        // Held left for a second, the pair stops with its left half at 0; held right, its right
        // half stops at 5.
        game.keyDown(KeyEvent.KEYCODE_DPAD_LEFT);
        game.wait(1000);
        game.keyUp(KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals(0.0f, column(0), 0.0f);
        assertEquals(1.0f, column(1), 0.0f);
        game.keyDown(KeyEvent.KEYCODE_DPAD_RIGHT);
        game.wait(1000);
        game.keyUp(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(4.0f, column(0), 0.0f);
        assertEquals(5.0f, column(1), 0.0f);
        // Upright in column 4, the pair can move to 5. Turned there, its second half goes to 4,
        // not 6, and the positions become 3 and 1.
        game.press(KeyEvent.KEYCODE_DPAD_UP);
        game.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(5.0f, column(0), 0.0f);
        assertEquals(5.0f, column(1), 0.0f);
        game.press(KeyEvent.KEYCODE_DPAD_UP);
        assertEquals(5.0f, column(0), 0.0f);
        assertEquals(4.0f, column(1), 0.0f);
        assertEquals(3, Engine.dropTiles[0].f_position);
        assertEquals(1, Engine.dropTiles[1].f_position);
    }

    @Test
    public void keyTapAndUpwardSwipeEachTurnThePairAQuarterTurn() {
        GameDriver game = GameDriver.toGame();
        // Each turn raises both positions by one, with 4 wrapping to 1: 2,4 becomes 3,1 and then
        // 4,2. At 2 and 4 both halves share a column.
        game.press(KeyEvent.KEYCODE_DPAD_UP);
        assertEquals(2, Engine.dropTiles[0].f_position);
        assertEquals(4, Engine.dropTiles[1].f_position);
        assertEquals(column(0), column(1), 0.0f);
        // A tap turns the pair, and so does a short upward swipe; the key, tap and swipe play
        // three rotate sounds in all.
        game.tap(300, 600);
        assertEquals(3, Engine.dropTiles[0].f_position);
        assertEquals(1, Engine.dropTiles[1].f_position);
        game.swipe(300, 700, 310, 500);
        assertEquals(4, Engine.dropTiles[0].f_position);
        assertEquals(2, Engine.dropTiles[1].f_position);
        assertEquals(3, game.timesPlayedAnyOf("rotate"));
    }

    @Test
    public void keyAndDownwardSwipeDropThePairToTheLowestFreeRows() {
        GameDriver game = GameDriver.toGame();
        // A tile at (2,0) holds the left half on row 1, while the right half falls to (3,0); each
        // half's y matches its row.
        GameDriver.place(2, 0, 7);
        bb_Engine_Item left = Engine.dropTiles[0];
        bb_Engine_Item right = Engine.dropTiles[1];
        int[] preview = {Engine.nextTiles[0].f_value, Engine.nextTiles[1].f_value};
        game.press(KeyEvent.KEYCODE_DPAD_DOWN);
        game.waitForMove();
        assertSame(left, Engine.mapTiles[2][1]);
        assertSame(right, Engine.mapTiles[3][0]);
        assertEquals(GameLogic.rowToY(1), left.f_y, 0.0f);
        // The next pair takes the values that were shown in the preview.
        assertEquals(preview[0], Engine.dropTiles[0].f_value);
        assertEquals(preview[1], Engine.dropTiles[1].f_value);
        assertEquals(1, game.timesPlayedAnyOf("drop"));
        // Upright in column 2, the bottom half lands on row 2 and the top half on row 3.
        game.press(KeyEvent.KEYCODE_DPAD_UP);
        bb_Engine_Item top = Engine.dropTiles[0];
        game.swipe(330, 500, 340, 700);
        game.waitForMove();
        assertSame(top, Engine.mapTiles[2][3]);
        assertEquals(2, game.timesPlayedAnyOf("drop"));
    }

    @Test
    public void threeEqualTilesRunTheEffectsAndBecomeTheNextElement() {
        GameDriver game = GameDriver.toGame();
        // The pair's 1 lands at (2,0) and its 4 at (3,0), giving three 1s on row 0 that combine at
        // (0,0).
        GameDriver.place(0, 0, 1);
        GameDriver.place(1, 0, 1);
        GameDriver.place(1, 1, 3);
        Engine.dropTiles[0].f_value = 1;
        Engine.dropTiles[1].f_value = 4;
        game.press(KeyEvent.KEYCODE_DPAD_DOWN);
        game.waitUntil(() -> Engine.logicSwitch.equals("effects"), 2);
        EffectManager effects = Engine.effectManager;
        // The cells at (0,0) and (2,0) fade out first. At the particle stage (0,0) already holds
        // the 2, and (1,0) is back to normal but invisible. Then (0,0) fades in, with one Create
        // sound.
        assertEquals("fadeOut", effects.effectsMap[0][0]);
        assertEquals("fadeOut", effects.effectsMap[2][0]);
        game.waitUntil(() -> effects.effectsMap[0][0].equals("particle"), 1);
        assertEquals(2, Engine.mapTiles[0][0].f_value);
        assertEquals("normal", effects.effectsMap[1][0]);
        assertEquals(0.0f, effects.visibleTracker[1][0], 0.0f);
        assertTrue(effects.particleManager.f_particleList.m_Count() > 0);
        game.waitUntil(() -> effects.effectsMap[0][0].equals("fadeIn"), 2);
        assertTrue(effects.particleManager.f_effectList.m_Count() > 1);
        assertEquals(1, game.timesPlayed("Create"));
        assertEquals(0, effects.particleManager.f_particleList.m_Count());
        game.waitForMove();
        assertEquals(2, Engine.mapTiles[0][0].f_value);
        // The 3 from (1,1) has fallen into the emptied (1,0), and (2,0) is now empty.
        assertEquals(3, Engine.mapTiles[1][0].f_value);
        assertNull(Engine.mapTiles[1][1]);
        assertNull(Engine.mapTiles[2][0]);
        assertEquals(4, Engine.mapTiles[3][0].f_value);
        // One combine gives one Boom and a score of 39.
        assertEquals(3 + 9 + 27, Engine.score);
        assertEquals(1, game.timesPlayed("Boom"));
    }

    @Test
    public void aCombinedElementCombinesAgainInAChain() {
        GameDriver game = GameDriver.toGame();
        // Row 0 holds 2, 2, 1, 1. After two moves right the pair's 1 lands at (4,0), and the three
        // 1s combine at (2,0) into a 2. That 2 and the 2s at columns 0 and 1 then combine at (0,0)
        // into a 3: two Booms and a score of 9 + 81.
        GameDriver.place(0, 0, 2);
        GameDriver.place(1, 0, 2);
        GameDriver.place(2, 0, 1);
        GameDriver.place(3, 0, 1);
        Engine.dropTiles[0].f_value = 1;
        Engine.dropTiles[1].f_value = 5;
        game.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        game.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        game.press(KeyEvent.KEYCODE_DPAD_DOWN);
        game.waitForMove();
        assertEquals(3, Engine.mapTiles[0][0].f_value);
        for (int column = 1; column < 5; column++) {
            assertNull(Engine.mapTiles[column][0]);
        }
        assertEquals(5, Engine.mapTiles[5][0].f_value);
        assertEquals(2, game.timesPlayed("Boom"));
        assertEquals(9 + 81, Engine.score);
    }

    @Test
    public void aHigherElementOnTheBoardUnlocksTheNextOnesAndReportsAchievements() {
        GameDriver game = GameDriver.toGame();
        int sounds = game.timesPlayed("NewElement");
        for (int column = 0; column < 6; column++) {
            // A checkerboard of 10s and 11s, so no two equal tiles touch. With an 11 on the board,
            // 11 tiles are unlocked, nine more than at the start, each with a NewElement sound.
            GameDriver.place(column, 0, 10 + column % 2);
            GameDriver.place(column, 1, 11 - column % 2);
        }
        game.press(KeyEvent.KEYCODE_DPAD_DOWN);
        game.waitForMove();
        assertEquals(11, Engine.unlockedTiles.m_Count());
        assertEquals(11, GameMain.tilesUnlocked);
        assertEquals(sounds + 9, game.timesPlayed("NewElement"));
        // The newest unlocked tile appears fully visible 15 px right of column -4 and drops until
        // it rests at row 10.
        bb_Engine_Item newest = Engine.unlockedTiles.m_Last();
        assertEquals(1.0f, newest.f_visibleValue, 0.0f);
        assertEquals(GameLogic.columnToX(-4.0f) + 15.0f, newest.f_x, 0.0f);
        game.waitUntil(() -> !newest.f_dropping, 5);
        assertEquals(GameLogic.rowToY(10.0f), newest.f_y, 0.0f);
        // Only the first achievement is reported, and it is saved as 1|0|0.
        assertTrue(GameMain.achievementsUnlocked[0]);
        assertFalse(GameMain.achievementsUnlocked[1]);
        assertTrue(bb_app.bb_app_LoadState().contains("achievementsUnlocked:1|0|0"));
    }

    @Test
    public void aTileLeftAtRowSevenEndsTheGameAndTheBoardIsCollectedByChance() {
        GameDriver game = GameDriver.toGame();
        // Alternating 3s and 4s in column 0 reach row 7 without combining, so the next landing
        // ends the game.
        for (int row = 0; row < 8; row++) {
            GameDriver.place(0, row, 3 + row % 2);
        }
        game.press(KeyEvent.KEYCODE_DPAD_DOWN);
        game.waitForScreen(GameMain.highScoreScreen, 5);
        assertEquals("gameOver", Engine.logicSwitch);
        // At game over some tiles are collected by chance: more than none and fewer than ten, the
        // eight placed tiles plus the pair.
        int collected = 0;
        for (int count : Engine.tilesCollected) {
            collected += count;
        }
        assertTrue(collected > 0 && collected < 10);
    }
}
