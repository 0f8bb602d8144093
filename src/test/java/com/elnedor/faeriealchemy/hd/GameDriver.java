package com.elnedor.faeriealchemy.hd;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;

/** Launches MonkeyGame and drives it as a player would: keys and touches on its view, and time. */
class GameDriver {
    final MonkeyGame activity;
    final View view;

    GameDriver() {
        activity = Robolectric.buildActivity(MonkeyGame.class).setup().get();
        view = activity.findViewById(R.id.monkeyview);
    }

    void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
    }

    /** Runs frame by frame until the condition holds; fails after the given seconds. */
    void waitUntil(BooleanSupplier condition, int seconds) {
        for (int i = 0; i < seconds * 60 && !condition.getAsBoolean(); i++) {
            wait(16);
        }
        assertTrue("waited " + seconds + " s", condition.getAsBoolean());
    }

    /** Waits until the given screen is current and no fade runs. */
    void waitForScreen(bb_framework_Screen screen, int seconds) {
        waitUntil(() -> bb_framework.bb_framework_game.f_screen == screen
                && !bb_framework.bb_framework_game.f_screenFade.f_active, seconds);
    }

    /** Waits until the falling pair can be moved again. */
    void waitForMove() {
        waitUntil(() -> Engine.logicSwitch.equals("move"), 20);
    }

    void keyDown(int keyCode) {
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    void keyUp(int keyCode) {
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    /** Presses and releases a key, a few frames apart. */
    void press(int keyCode) {
        keyDown(keyCode);
        wait(50);
        keyUp(keyCode);
        wait(50);
    }

    /** A touch at a point of the 768 by 1024 virtual screen. */
    void touch(int action, float virtualX, float virtualY) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action,
                virtualX * bb_framework.bb_framework_SCREENX_RATIO, virtualY * bb_framework.bb_framework_SCREENY_RATIO, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A finger put down at one point and lifted at another. */
    void swipe(float x1, float y1, float x2, float y2) {
        touch(MotionEvent.ACTION_DOWN, x1, y1);
        wait(50);
        touch(MotionEvent.ACTION_MOVE, x2, y2);
        wait(50);
        touch(MotionEvent.ACTION_UP, x2, y2);
        wait(50);
    }

    void tap(float x, float y) {
        swipe(x, y, x, y);
    }

    int timesPlayed(String sound) {
        return Collections.frequency(bb_audio.bb_audio_device.f_played, "sounds/" + sound + ".wav");
    }

    /** Plays of any of the four variants of a sound, such as drop1 to drop4. */
    int timesPlayedAnyOf(String sound) {
        return timesPlayed(sound + "1") + timesPlayed(sound + "2") + timesPlayed(sound + "3") + timesPlayed(sound + "4");
    }

    /** Puts a tile on the board as a landed pair leaves it. */
    static void place(int column, int row, int value) {
        bb_Engine_Item item = new bb_Engine_Item().g_new(value);
        item.m_SetInitPos(column, row, 0.0f, 0.0f);
        item.f_visibleValue = 1.0f;
        item.f_renderEffects = true;
        Engine.effectManager.m_addTile(column, row);
        Engine.mapTiles[column][row] = item;
    }

    /** From launch, through splash and tutorial, to the game screen with a pair to move. */
    static GameDriver toGame() {
        GameDriver game = new GameDriver();
        game.waitForScreen(GameMain.splashScreen, 2);
        game.tap(384, 512);
        game.waitForScreen(GameMain.tutorialScreen, 2);
        game.tap(384, 512);
        game.waitForScreen(GameMain.gameScreen, 2);
        game.waitForMove();
        return game;
    }
}
