/*
 * Checks that saved values survive a relaunch, and that bad saved text falls back to the defaults.
 * Each GameDriver launch runs the game's creation, which reads the saved state. A second launch in
 * the same test therefore reads what was saved after the first.
 */
package com.elnedor.faeriealchemy.hd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What the game saves is read back at the next launch. */
@RunWith(RobolectricTestRunner.class)
public class SavedStateTest {
    @Test
    public void scoresTotalsLevelsUnlocksAndAchievementsSurviveARelaunch() {
        // The values are set and then saved group by group; the relaunch must read each group
        // back.
        new GameDriver().wait(100);
        GameMain.highScores = new int[] {900, 500, 300, 0, 0, 0, 0, 0, 0, 0};
        GameMain.elements[2] = 14;
        GameMain.musicLevel = 0.25f;
        GameMain.soundLevel = 0.75f;
        GameMain.tilesUnlocked = 6;
        GameMain.achievementsUnlocked[1] = true;
        SaveLoadData.saveHighScores();
        SaveLoadData.saveElements();
        SaveLoadData.saveMusicLevel();
        SaveLoadData.saveSoundLevel();
        SaveLoadData.saveAchievement();
        SaveLoadData.saveAllData();

        new GameDriver().wait(100);
        assertArrayEquals(new int[] {900, 500, 300, 0, 0, 0, 0, 0, 0, 0}, GameMain.highScores);
        assertEquals(14, GameMain.elements[2]);
        assertEquals(0.25f, GameMain.musicLevel, 0.0f);
        assertEquals(0.75f, GameMain.soundLevel, 0.0f);
        assertEquals(6, GameMain.tilesUnlocked);
        assertArrayEquals(new boolean[] {false, true, false}, GameMain.achievementsUnlocked);
        // The relaunch also applies the levels: to both sliders, to the music device as a
        // fraction, and to the sound volume as a percent (0.75 gives 75).
        assertEquals(0.25f, GameMain.universalScreen.musicSlider.f_slide, 0.0f);
        assertEquals(0.75f, GameMain.universalScreen.soundSlider.f_slide, 0.0f);
        assertEquals(0.25f, bb_audio.bb_audio_device.f_musicVolume, 0.0f);
        assertEquals(75, bb_framework.bb_framework_game.f_soundVolume);
    }

    @Test
    public void malformedOrMissingEntriesFallBackToTheDefaults() {
        new GameDriver().wait(100);
        // Three scores instead of ten, two elements instead of twelve, a sound level with no value
        // and an entry with two colons. Each of these falls back to its default, while the valid
        // music level is kept.
        bb_app.bb_app_SaveState("highscore:1|2|3><elements:4|5><musicLevel:0.5><soundLevel><x:y:z");
        new GameDriver().wait(100);
        // The defaults are zeroed tables, sound at full, no unlocks and no achievements.
        assertArrayEquals(new int[10], GameMain.highScores);
        assertArrayEquals(new int[12], GameMain.elements);
        assertEquals(0.5f, GameMain.musicLevel, 0.0f);
        assertEquals(1.0f, GameMain.soundLevel, 0.0f);
        assertEquals(0, GameMain.tilesUnlocked);
        assertArrayEquals(new boolean[3], GameMain.achievementsUnlocked);
    }
}
