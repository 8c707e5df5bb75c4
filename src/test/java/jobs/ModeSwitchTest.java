/*
 * Pairs over Wi-Fi, then picks USB and back to Wi-Fi on the settings page. Each pick must make the
 * desktop log a new connection with the matching transport and scheme, and store the choice as
 * connectionMode.
 */
package jobs;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ModeSwitchTest extends AppRun {
    @Test
    public void theModeSelectorReconnectsInTheChosenModeAndKeepsIt() throws Exception {
        startDesktop(true, null);
        startPhone();
        tap("扫码配对");
        phone.command("scan " + desktop.pairingText());
        awaitDesktop(0, "phone connected \\(lan over wss\\)");
        tap("设置");
        int from = desktop.lines().size();
        tap("USB 有线");
        // USB comes over plain ws and Wi-Fi over wss, as the desktop's log line names them; the
        // pattern escapes the parentheses.
        awaitDesktop(from, "phone connected \\(usb over ws\\)");
        awaitText("✓ USB 有线", 5000);
        assertEquals("USB", phone.app.getSharedPreferences("touyin_prefs", 0).getString("connectionMode", ""));
        from = desktop.lines().size();
        tap("Wi-Fi 无线");
        awaitDesktop(from, "phone connected \\(lan over wss\\)");
        assertEquals("WIFI", phone.app.getSharedPreferences("touyin_prefs", 0).getString("connectionMode", ""));
    }
}
