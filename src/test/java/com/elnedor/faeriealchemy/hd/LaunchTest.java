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
        game.wait(500);
        assertSame(GameMain.splashScreen, bb_framework.bb_framework_game.f_screen);
        game.wait(5000);
        game.waitForScreen(GameMain.tutorialScreen, 2);
        assertSame(GameMain.tutorialScreen, bb_framework.bb_framework_game.f_screen);
        game.tap(384, 512);
        game.waitForScreen(GameMain.gameScreen, 5);
        game.wait(100);
        assertSame(GameMain.gameScreen, bb_framework.bb_framework_game.f_screen);
        assertEquals("move", Engine.logicSwitch);
        assertNotNull(Engine.dropTiles[0]);
        assertNotNull(Engine.dropTiles[1]);
        assertEquals(0, Engine.score);
    }
}
