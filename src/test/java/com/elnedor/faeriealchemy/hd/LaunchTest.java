/*
 * Follows a fresh launch. The splash screen stays 4.5 s without input and then moves to the
 * tutorial by itself. The tutorial waits for a tap, which starts the game with a pair ready and a
 * score of 0.
 */
package com.elnedor.faeriealchemy.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launchGoesFromSplashThroughTutorialToTheGame() {
        GameDriver game = new GameDriver();
        game.wait(4500);
        assertSame(GameMain.splashScreen, bb_framework.bb_framework_game.f_screen);
        game.waitForScreen(GameMain.tutorialScreen, 2);
        // Two more seconds show that the tutorial does not leave without a tap.
        game.wait(2000);
        assertSame(GameMain.tutorialScreen, bb_framework.bb_framework_game.f_screen);
        game.tap(384, 512);
        game.waitForScreen(GameMain.gameScreen, 2);
        game.waitForMove();
        assertNotNull(Engine.dropTiles[0]);
        assertNotNull(Engine.dropTiles[1]);
        assertEquals(0, Engine.score);
    }
}
