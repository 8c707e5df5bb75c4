/*
 * A Wi-Fi network code must be refused as an unrecognised format. The desktop's pairing text must
 * then connect and save host, port, token and a saved-hosts entry.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.net.Uri;

import org.junit.Test;

public class PairTest extends AppRun {
    @Test
    public void scanningTheDesktopsCodeConnectsAndSavesIt() throws Exception {
        startDesktop(false, null);
        startPhone();
        tap("扫码配对");
        phone.command("scan WIFI:S:home;T:WPA;P:secret;;");
        awaitText("二维码格式无法识别", 5000);
        tap("扫码配对");
        phone.command("scan " + desktop.pairingText());
        awaitText("已连接", 10000);
        // The expected port and token come from parsing the same pairing text the phone scanned,
        // so they match whatever the desktop chose.
        Uri code = Uri.parse(desktop.pairingText());
        SharedPreferences prefs = phone.app.getSharedPreferences("touyin_prefs", 0);
        assertEquals("127.0.0.1", prefs.getString("serverHost", ""));
        assertEquals(code.getPort(), prefs.getInt("serverPort", 0));
        assertEquals(code.getQueryParameter("token"), prefs.getString("pairingToken", ""));
        // The saved-hosts list is stored as JSON text, so a substring check on the port field is
        // enough here.
        assertTrue(prefs.getString("savedHostsJson", "").contains("\"port\":" + code.getPort()));
    }
}
