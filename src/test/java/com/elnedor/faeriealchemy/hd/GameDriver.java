package com.elnedor.faeriealchemy.hd;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import java.util.concurrent.TimeUnit;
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

    /** Waits until the game's current screen is the given one, at most the given seconds. */
    void waitForScreen(bb_framework_Screen screen, int seconds) {
        for (int i = 0; i < seconds * 10 && (bb_framework.bb_framework_game.f_screen != screen
                || bb_framework.bb_framework_game.f_screenFade.f_active); i++) {
            wait(100);
        }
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

    private void touch(int action, float virtualX, float virtualY) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action,
                virtualX * bb_framework.bb_framework_SCREENX_RATIO, virtualY * bb_framework.bb_framework_SCREENY_RATIO, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A finger put down at one point of the 768 by 1024 screen and lifted at another. */
    void swipe(float x1, float y1, float x2, float y2) {
        touch(MotionEvent.ACTION_DOWN, x1, y1);
        wait(50);
        touch(MotionEvent.ACTION_MOVE, x2, y2);
        touch(MotionEvent.ACTION_UP, x2, y2);
        wait(50);
    }

    void tap(float x, float y) {
        swipe(x, y, x, y);
    }

    /** From launch, through splash and tutorial, to the game screen. */
    static GameDriver toGame() {
        GameDriver game = new GameDriver();
        game.tap(384, 512);
        game.waitForScreen(GameMain.tutorialScreen, 5);
        game.tap(384, 512);
        game.waitForScreen(GameMain.gameScreen, 5);
        return game;
    }
}
