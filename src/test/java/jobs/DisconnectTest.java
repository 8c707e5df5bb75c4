/*
 * Pairs, starts playback so the phone's service runs, then disconnects from the settings page. It
 * checks that the desktop logs the drop, the status reads not connected, the service ends and the
 * playback button resets. It then checks that nothing dials again afterwards.
 */
package jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Shadows;

public class DisconnectTest extends AppRun {
    @Test
    public void disconnectingStopsEverythingAndStaysDisconnected() throws Exception {
        pair();
        tap("开始播放");
        assertTrue("no service while playing", phone.await(() -> phone.service() != null, 10000));
        // This is the index of the desktop's next log line. The wait below and the final scan only
        // look at lines printed from here on, so the "phone connected" from pairing cannot count.
        int from = desktop.lines().size();
        tap("设置");
        tap("断开当前电脑连接");
        desktop.awaitLine(from, "phone disconnected", 10000);
        awaitText("未连接电脑", 10000);
        assertTrue("the service outlived the disconnect", phone.await(() -> phone.service() == null, 10000));
        tap("声学");
        awaitText("开始播放", 10000);

        // Neither the backoff nor a return to the foreground dials again.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        phone.command("stop");
        phone.command("start");
        phone.pump(1000);
        // Stop and start stand for leaving and returning to the foreground; any reconnect in that
        // time would have printed "phone connected" after the recorded index.
        assertFalse(desktop.lines().subList(from, desktop.lines().size()).stream().anyMatch(l -> l.startsWith("phone connected")));
        assertNull(((app.voice.AppState) app.voice.ConnectionController._state.getValue()).errorMessage);
    }
}
