/*
 * Checks the music player run on each update. Tracks come from the playlist and the ambient list
 * in turn, and each lasts its listed length plus five seconds. They play at the saved music level,
 * and a later playlist track differs from the first.
 */
package com.elnedor.faeriealchemy.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Background music from the playlist and the ambient list, in turn. */
@RunWith(RobolectricTestRunner.class)
public class MusicTest {
    /**
     * Each list line is "name,seconds", and a playing track is "music/<name>.mp3"; the test fails
     * if the track is not listed.
     */
    static int lengthOf(String track, String list) {
        for (String line : bb_app.bb_app_LoadString(list).split("\n")) {
            if (track.equals("music/" + line.split(",")[0] + ".mp3")) {
                return Integer.parseInt(line.split(",")[1]);
            }
        }
        throw new AssertionError(track + " is not in " + list);
    }

    @Test
    public void tracksAlternateBetweenTheListsWithoutRepeatsAfterLengthPlusDelay() {
        // SaveState needs an attached device, so one launch comes first; the second launch reads
        // the 0.5 level.
        new GameDriver().wait(100);
        bb_app.bb_app_SaveState("musicLevel:0.5");
        GameDriver game = new GameDriver();
        game.wait(100);
        bb_audio_AudioDevice audio = bb_audio.bb_audio_device;
        assertEquals(0.5f, audio.f_musicVolume, 0.0f);
        assertEquals(1, audio.f_musicStarts);
        String first = audio.f_music;
        int length = lengthOf(first, "music/playlist.txt");
        // Half a second before length + 5 s the first track is still the only start, and half a
        // second after it the ambient track has started; a 60 s track switches at 65 s.
        game.wait((length + 5) * 1000 - 500);
        assertEquals(1, audio.f_musicStarts);
        game.wait(1000);
        assertEquals(2, audio.f_musicStarts);
        String ambient = audio.f_music;
        game.wait((lengthOf(ambient, "music/bgList.txt") + 5) * 1000 + 500);
        assertEquals(3, audio.f_musicStarts);
        // The third start is back on the playlist with a different theme.
        assertTrue(audio.f_music.startsWith("music/theme"));
        assertNotEquals(first, audio.f_music);
        assertEquals(0.5f, audio.f_musicVolume, 0.0f);
    }
}
