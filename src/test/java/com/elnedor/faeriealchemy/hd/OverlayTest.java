/*
 * Drives the overlay that runs over every screen. The music and sound buttons at the right edge
 * open their sliders, and dragging a slider sets the level and volume. A slider closes about five
 * seconds after release or on a tap elsewhere, and the level is then saved. The tests also check
 * the slider's timer on Robolectric's clock, and that a tap on the ad shown on the high-score
 * screen is handled.
 */
package com.elnedor.faeriealchemy.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.MotionEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/** The music and sound overlay: buttons, sliders, closing, and the ad on the high-score screen. */
@RunWith(RobolectricTestRunner.class)
public class OverlayTest {
    @Test
    public void theMusicSliderOpensSetsTheVolumeClampedAtItsEndsAndClosesAfterFiveSeconds() {
        GameDriver game = GameDriver.toGame();
        UniversalScreen overlay = GameMain.universalScreen;
        // The music button, near the top right in virtual coordinates.
        game.tap(726, 42);
        assertTrue(overlay.musicSlider.f_visible);
        assertTrue(overlay.musicBtn.f_pressed);
        // A move to x 560 gives about 0.3; x 300 lies past the left end and x 766 past the right,
        // so the level clamps to 0 and 1.
        game.touch(MotionEvent.ACTION_DOWN, 600, 20);
        game.wait(50);
        game.touch(MotionEvent.ACTION_MOVE, 560, 20);
        game.wait(50);
        assertEquals(0.3f, GameMain.musicLevel, 0.01f);
        assertEquals(0.3f, bb_audio.bb_audio_device.f_musicVolume, 0.01f);
        game.touch(MotionEvent.ACTION_MOVE, 300, 20);
        game.wait(50);
        assertEquals(0.0f, GameMain.musicLevel, 0.0f);
        game.touch(MotionEvent.ACTION_MOVE, 766, 20);
        game.wait(50);
        assertEquals(1.0f, GameMain.musicLevel, 0.0f);
        game.touch(MotionEvent.ACTION_MOVE, 560, 20);
        game.wait(50);
        // Release ends the drag but keeps the slider open; it is still open 4.85 s later and
        // closed by 5.25 s, which also releases the button and saves the level.
        game.touch(MotionEvent.ACTION_UP, 560, 20);
        game.wait(50);
        assertFalse(overlay.musicSlider.f_pressed);
        assertTrue(overlay.musicSlider.f_visible);
        game.wait(4800);
        assertTrue(overlay.musicSlider.f_visible);
        game.wait(400);
        assertFalse(overlay.musicSlider.f_visible);
        assertFalse(overlay.musicBtn.f_pressed);
        assertTrue(bb_app.bb_app_LoadState().contains("musicLevel:" + GameMain.musicLevel + "><"));
    }

    @Test
    public void theSliderTimerReadsTheSpanUpToItsStopAndARestartCountsFromZero() {
        // The timer reads the span from Start to Stop, so the 3 s after Stop are not counted.
        // Starting again counts from zero, and a read while running gives the time so far.
        bb_ToolChest_Timer timer = new bb_ToolChest_Timer().g_new();
        timer.m_Start();
        ShadowSystemClock.advanceBy(Duration.ofMillis(2000));
        timer.m_Stop();
        ShadowSystemClock.advanceBy(Duration.ofMillis(3000));
        assertEquals(2.0f, timer.m_GetSecs(), 0.0f);
        timer.m_Start();
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000));
        assertEquals(1.0f, timer.m_GetSecs(), 0.0f);
    }

    @Test
    public void theSoundSliderSetsTheSoundVolumeAndATapElsewhereClosesIt() {
        GameDriver game = GameDriver.toGame();
        UniversalScreen overlay = GameMain.universalScreen;
        // The sound button sits below the music button.
        game.tap(726, 116);
        assertTrue(overlay.soundSlider.f_visible);
        game.swipe(600, 93, 560, 93);
        assertEquals(0.3f, GameMain.soundLevel, 0.01f);
        // The game keeps its sound volume as a percent, so 0.3 gives 30.
        assertEquals((int) (GameMain.soundLevel * 100.0f), bb_framework.bb_framework_game.f_soundVolume);
        assertTrue(overlay.soundSlider.f_visible);
        // A tap away from the slider closes it at once and saves the level.
        game.tap(300, 600);
        assertFalse(overlay.soundSlider.f_visible);
        assertTrue(bb_app.bb_app_LoadState().contains("soundLevel:" + GameMain.soundLevel + "><"));
        // Turning the pair plays a rotate sound, and the channel below g_channel then holds the
        // sound level as its volume.
        game.press(KeyEvent.KEYCODE_DPAD_UP);
        assertEquals(GameMain.soundLevel, bb_audio.bb_audio_device.f_channelVolume[bb_framework_SoundPlayer.g_channel - 1], 0.01f);
    }

    @Test
    public void theAdShowsOnTheHighScoreScreenAndATapOnItIsHandled() {
        GameDriver game = GameDriver.toGame();
        assertFalse(GameMain.universalScreen.showAd);
        // Alternating 3s and 4s in column 0 reach row 7 without three equal tiles touching, so the
        // next landing ends the game.
        for (int row = 0; row < 8; row++) {
            GameDriver.place(0, row, 3 + row % 2);
        }
        game.press(KeyEvent.KEYCODE_DPAD_DOWN);
        game.waitForScreen(GameMain.highScoreScreen, 5);
        assertTrue(GameMain.universalScreen.showAd);
        // The ad tap shows only in what it prints, so standard output is captured during the tap
        // and restored even if the tap throws.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            game.tap(384, 924);
        } finally {
            System.setOut(out);
        }
        // A second later the table is still the current screen, so the tap on the ad does not
        // start a new game.
        assertTrue(printed.toString().contains("add"));
        game.wait(1000);
        assertSame(GameMain.highScoreScreen, bb_framework.bb_framework_game.f_screen);
    }
}
