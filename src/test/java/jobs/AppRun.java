package jobs;

import static org.junit.Assert.assertTrue;

import desktop.DesktopStandIn;
import device.Phone;

import java.net.ServerSocket;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A test's run of the app in the phone stand-in, beside the desktop stand-in on loopback. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRun {
    protected DesktopStandIn desktop;
    protected Phone phone;

    /** Starts the desktop: on the phone's fixed USB ports, or on free ones (Wi-Fi only). */
    protected DesktopStandIn startDesktop(boolean usbPorts, String token) throws Exception {
        desktop = usbPorts ? new DesktopStandIn(8444, 8443, token) : new DesktopStandIn(0, freePort(), token);
        desktop.start();
        return desktop;
    }

    protected Phone startPhone() {
        phone = new Phone();
        return phone;
    }

    /** Starts both and pairs by scanning the desktop's QR code, as a new user does. */
    protected void pair() throws Exception {
        startDesktop(false, null);
        startPhone();
        tap("扫码配对");
        phone.command("scan " + desktop.pairingText());
        awaitText("已连接", 10000);
    }

    protected y0.h0_2 screen() {
        return phone.screen();
    }

    /** Taps the first control whose texts contain {@code text}. */
    protected void tap(String text) {
        int n = screen().find(text);
        assertTrue("no control shows " + text + ":\n" + screen().dump(), n > 0);
        screen().tap(n);
        phone.pump(100);
    }

    /** The number of the first control whose line in the screen's dump matches {@code regex}. */
    protected int control(String regex) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?m)^\\s*#(\\d+) .*" + regex).matcher(screen().dump());
        assertTrue("no control matches " + regex + ":\n" + screen().dump(), m.find());
        return Integer.parseInt(m.group(1));
    }

    protected boolean shows(String text) {
        return screen().texts().stream().anyMatch(t -> t.contains(text));
    }

    protected void awaitText(String text, long timeoutMs) {
        // The screen is printed after the wait, not before it.
        boolean shown = phone.await(() -> shows(text), timeoutMs);
        assertTrue("never showed " + text + ":\n" + screen().dump(), shown);
    }

    /** Runs the phone until the desktop prints, from line {@code from} on, a line matching {@code regex}; returns it. */
    protected String awaitDesktop(int from, String regex) throws Exception {
        java.util.regex.Pattern pattern = java.util.regex.Pattern.compile(regex);
        phone.await(() -> desktop.lines().stream().skip(from).anyMatch(line -> pattern.matcher(line).find()), 10000);
        return desktop.awaitLine(from, regex, 0);
    }

    protected static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    @After
    public void stopBoth() throws Exception {
        if (phone != null) {
            phone.activityController.pause().stop().destroy();
        }
        if (desktop != null) {
            desktop.stop();
        }
    }
}
