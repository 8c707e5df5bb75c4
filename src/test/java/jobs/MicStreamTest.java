package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import java.util.Collections;

import org.junit.Test;

public class MicStreamTest extends AppRun {
    /** Waits for the desktop's mic level of a later second to match {@code db}. */
    private void desktopHears(String db) throws Exception {
        awaitDesktop(desktop.lines().size(), "mic level " + db + " dBFS");
    }

    @Test
    public void theMicStreamsToTheDesktopWithItsMeterMuteGainAndQuality() throws Exception {
        pair();
        phone.command("deny"); // the notification prompt of the first start
        int from = desktop.lines().size();
        tap("开启麦克风");
        phone.command("allow");
        awaitDesktop(from, "\"micStreaming\":true");
        desktopHears("-9\\.\\d"); // the 440 Hz tone at half scale
        awaitText("-9 dB", 10000);
        phone.command("mic 0");
        desktopHears("-100\\.0");
        assertTrue(screen().dump(), phone.await(() -> Collections.frequency(screen().texts(), "-∞ dB") == 2, 10000));
        phone.command("mic 440");
        desktopHears("-9\\.\\d");

        from = desktop.lines().size();
        tap("静音");
        awaitText("已静音", 10000);
        awaitDesktop(from, "\"muted\":true");
        desktopHears("-100\\.0");
        tap("取消静音");
        desktopHears("-9\\.\\d");

        screen().slide(control("Slider .*\\[0\\.2\\.\\.3\\.0\\]"), 2.5f);
        awaitDesktop(from, "\"gain\":2.5");
        awaitText("2.5x", 10000);

        from = desktop.lines().size();
        tap("清晰人声");
        awaitDesktop(from, "\"micStreaming\":false");
        awaitDesktop(from, "\"micStreaming\":true");
        desktopHears("-2\\.\\d"); // the half-scale tone at the 2.5x gain, clipped at full scale
        SharedPreferences prefs = phone.app.getSharedPreferences("touyin_prefs", 0);
        assertEquals(2.5f, prefs.getFloat("micGain", 0), 0.001f);
        assertEquals("clear_voice", prefs.getString("micQuality", ""));
    }
}
