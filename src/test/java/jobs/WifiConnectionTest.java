/*
 * Checks that the status shows the desktop's platform with a measured latency, and that it changes
 * from Windows to Mac when the desktop reports darwin. Scanning a code with a wrong token must
 * show the expired-token message. After 40 s of looper time there is exactly one rejection, so a
 * refused token is not retried.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;

public class WifiConnectionTest extends AppRun {
    @Test
    public void showsTheDesktopAndItsLatencyAndStopsOnAWrongToken() throws Exception {
        pair();
        assertTrue(phone.await(() -> screen().dump().matches("(?s).*Windows 已连接 · 延迟 \\d+ ms.*"), 10000));
        desktop.command("platform darwin");
        assertTrue(phone.await(() -> screen().dump().contains("Mac 已连接"), 5000));
        tap("扫码配对");
        // Keeps host and port but replaces everything from "token=" onward.
        phone.command("scan " + desktop.pairingText().replaceAll("token=.*", "token=wrong"));
        awaitText("配对令牌已失效，请重新扫描电脑二维码", 10000);
        // Well past every backoff delay: no second attempt.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        phone.pump(2000);
        assertEquals(1, desktop.lines().stream().filter(l -> l.startsWith("phone rejected")).count());
        assertTrue(shows("配对令牌已失效"));
    }
}
