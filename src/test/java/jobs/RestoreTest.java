/*
 * Writes a full set of preferences before the phone starts, then checks that each restored value
 * is shown. These are the mic gain, speaker volume, mic quality, send mode, the cached alert with
 * notifications off, and the saved desktop's name, port and token. No desktop listens at start, so
 * one is started on the saved port with the saved token, and the retry must connect to it.
 */
package jobs;

import static org.junit.Assert.assertTrue;

import desktop.DesktopStandIn;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class RestoreTest extends AppRun {
    @Test
    public void savedSettingsComeBackAndItConnectsAtStart() throws Exception {
        int port = freePort();
        RuntimeEnvironment.getApplication().getSharedPreferences("touyin_prefs", 0).edit()
                .putString("serverHost", "127.0.0.1").putInt("serverPort", port).putString("pairingToken", "tok-7")
                .putString("connectionMode", "WIFI").putString("micQuality", "clear_voice").putFloat("micGain", 2.5f)
                .putFloat("speakerVolume", 0.5f).putString("voiceTypeSendMode", "none").putBoolean("notificationsEnabled", false)
                .putString("savedHostsJson", "[{\"host\":\"127.0.0.1\",\"port\":" + port + ",\"token\":\"tok-7\",\"customName\":\"书房电脑\"}]")
                .putString("cachedAlertsJson", "[{\"eventId\":\"e1\",\"title\":\"构建完成\",\"createdAt\":1700000000000}]").commit();
        startPhone();
        // Each saved value maps to one shown text: gain 2.5 shows as "2.5x", volume 0.5 as "50%",
        // clear_voice as the call-mode capture label, and send mode none as input only.
        for (String text : new String[] {"2.5x", "50%", "通话模式收音", "发送方式：仅输入"}) {
            assertTrue(text + ":\n" + screen().dump(), shows(text));
        }
        tap("提醒");
        // With (?s) the dot also crosses newlines, so the regex only needs one dump line with a
        // Switch that ends in " off", from notificationsEnabled false.
        assertTrue(screen().dump(), shows("构建完成") && screen().dump().matches("(?s).*Switch[^\n]* off\n.*"));
        tap("设置");
        assertTrue(screen().dump(), shows("书房电脑") && screen().dump().contains("= \"" + port + "\"") && screen().dump().contains("= \"tok-7\""));
        // The connect at start failed with no desktop; its retry finds the desktop.
        desktop = new DesktopStandIn(0, port, "tok-7");
        desktop.start();
        // The 15 s wait gives the retry time to find the desktop after the failed startup connect.
        awaitText("已连接", 15000);
    }
}
