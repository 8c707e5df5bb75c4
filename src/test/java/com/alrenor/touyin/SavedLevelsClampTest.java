/*
 * Stores an out-of-range mic gain and speaker volume, starts MainActivity, and checks that the
 * state and the audio engine hold the values clamped to 0.2 and 2.
 */
package com.alrenor.touyin;

import static org.junit.Assert.assertEquals;

import app.voice.AppState;
import app.voice.ConnectionController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SavedLevelsClampTest {
    @Test
    public void aSavedGainOrVolumeOutOfRangeComesBackInRange() {
        // The values are written before the activity is set up, so setup is what reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("touyin_prefs", 0).edit()
                .putFloat("micGain", 0.05f).putFloat("speakerVolume", 5f).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        AppState state = (AppState) ConnectionController._state.getValue();
        assertEquals(0.2f, state.micGain, 0f);
        assertEquals(2f, state.speakerVolume, 0f);
        assertEquals(2f, ConnectionController.audioEngine.volume, 0f);
    }
}
