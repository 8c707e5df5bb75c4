/*
 * Starts playback and checks that the level the phone writes follows the desktop's tone, at first
 * and after the volume slider moves to 0.5. The desktop's speaker off and on commands must stop
 * and restart playback, and a becoming-noisy broadcast must stop it.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;

public class SpeakerTest extends AppRun {
    /** Waits for two later seconds written to AudioTrack to come near {@code db} (a chime is shorter). */
    private void speakerPlays(double db) {
        // speakerDb is reset to NaN before each wait, so an earlier reading cannot pass. Any
        // comparison with NaN is false until a newly measured second arrives. Two seconds in a row
        // must match.
        for (int second = 0; second < 2; second++) {
            phone.speakerDb = Double.NaN;
            assertTrue("speaker level " + phone.speakerDb, phone.await(() -> Math.abs(phone.speakerDb - db) < 1.5, 10000));
        }
    }

    @Test
    public void theDesktopsAudioPlaysAtTheChosenVolumeUntilStopped() throws Exception {
        pair();
        int from = desktop.lines().size();
        tap("开始播放");
        awaitDesktop(from, "\"speakerListening\":true");
        speakerPlays(-13.5); // the stand-in's tone: 0.3 of full scale
        awaitText("-13 dB", 10000);
        // The volume slider is picked by its 0.0 to 1.8 range in the screen dump.
        screen().slide(control("Slider .*\\[0\\.0\\.\\.1\\.8\\]"), 0.5f);
        // Halving the amplitude lowers the level by about 6 dB: -13.5 + 20·log10(0.5) ≈ -19.5.
        speakerPlays(-19.5);
        awaitText("50%", 10000);
        assertEquals(0.5f, phone.app.getSharedPreferences("touyin_prefs", 0).getFloat("speakerVolume", 0), 0.001f);

        from = desktop.lines().size();
        desktop.command("speaker off");
        awaitText("开始播放", 10000);
        awaitDesktop(from, "\"speakerListening\":false");
        desktop.command("speaker on");
        awaitText("停止播放", 10000);
        awaitDesktop(from, "\"speakerListening\":true");
        speakerPlays(-19.5);

        from = desktop.lines().size();
        // Android sends this broadcast when output is about to move to the built-in speaker, such
        // as when headphones are unplugged.
        phone.app.sendBroadcast(new Intent("android.media.AUDIO_BECOMING_NOISY"));
        awaitText("开始播放", 10000);
        awaitDesktop(from, "\"speakerListening\":false");
    }
}
