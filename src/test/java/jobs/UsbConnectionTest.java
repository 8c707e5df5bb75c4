/*
 * USB mode is saved and the desktop serves wss on 8443 while its ws port is left to any free port.
 * The phone must still connect at start, over TLS, and show the wired-mic label.
 */
package jobs;

import static org.junit.Assert.assertTrue;

import desktop.DesktopStandIn;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class UsbConnectionTest extends AppRun {
    @Test
    public void savedUsbModeConnectsOverTlsWhen8444IsSilent() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("touyin_prefs", 0).edit().putString("connectionMode", "USB").commit();
        desktop = new DesktopStandIn(0, 8443, null);
        desktop.start();
        startPhone();
        awaitText("已连接", 15000);
        awaitDesktop(0, "phone connected \\(usb over wss\\)");
        assertTrue(shows("有线麦克风"));
    }
}
