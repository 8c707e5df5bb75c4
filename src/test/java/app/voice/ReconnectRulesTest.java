/*
 * Tests the reconnect rules in ConnectionController.handleDisconnect against a state that starts
 * connected. Retries use Robolectric's main looper schedule. Each test then checks the backoff
 * delays, how many retries are pending, and whether a drop shows its reason or stays quiet.
 */
package app.voice;

import static app.voice.AppStateCopyTest.set;
import static app.voice.AppStateCopyTest.state;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReconnectRulesTest {
    @Before
    public void connected() {
        ConnectionController.appContext = RuntimeEnvironment.getApplication();
        // Resets the static reconnect fields, which would otherwise carry over from earlier tests.
        ConnectionController.shouldReconnect = true;
        ConnectionController.appInBackground = false;
        ConnectionController.reconnectAttempts = 0;
        link(false);
    }

    /** Connected with a 42 ms latency and no error; {@code silent}: the silent-reconnect indicator is on. */
    private static void link(boolean silent) {
        AppState full = AppStateCopyTest.full();
        // Copies the full test state into a connected one with a 42 ms round trip and the given
        // silent-reconnect flag.
        AppState state = AppState.copy(full, null, null, 0, null, null, true, false, silent, 42, null, false, null, false, false, 0f, 0f, 0f,
                null, null, false, 0f, 0f, 0f, null, false, null, null, false, false, null, false, null, null, 0, ~(0x1F << 5 | 1 << 12 | 1 << 19), 3);
        set(state);
    }

    @Test
    public void retriesWait2Then4Then8ThenAlways15AndOnlyOneIsPending() {
        for (int k = 0; k < 12; k++) {
            ConnectionController.handleDisconnect(1006, "refused");
            // 2000 << k gives 2000, 4000 and 8000 ms for the first three drops, then 15000 ms from
            // the fourth on.
            long expected = k < 3 ? 2000L << k : 15000L;
            long now = SystemClock.uptimeMillis();
            // The next and the last scheduled task times match, so only one retry is queued at a
            // time.
            assertEquals("retry " + k, expected, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - now);
            assertEquals("retry " + k, expected, shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime().toMillis() - now);
            // The attempt count goes up with each drop but stops at 10.
            assertEquals(Math.min(k + 1, 10), ConnectionController.reconnectAttempts);
        }
    }

    @Test
    public void aDropWhileSilentlyReconnectingIsQuietOthersShowTheReason() throws Exception {
        // (A drop in the background is ReconnectTest's.)
        link(true);
        // During a silent reconnect, a drop keeps the last round trip and sets no error.
        ConnectionController.handleDisconnect(1006, "refused");
        assertFalse(state().isConnected);
        assertEquals(Integer.valueOf(42), state().rttMs);
        assertEquals(null, state().errorMessage);

        link(false);
        // A drop at any other time clears the round trip and shows the close reason.
        ConnectionController.handleDisconnect(1006, "refused");
        assertEquals(null, state().rttMs);
        assertEquals("refused", state().errorMessage);

        // A rejected token is never quiet, and is not retried.
        ConnectionController.appInBackground = true;
        link(false);
        // Clearing the task first means a null afterwards proves no retry was scheduled for close
        // code 4001.
        ConnectionController.reconnectTask = null;
        ConnectionController.handleDisconnect(4001, "");
        assertEquals("配对令牌已失效，请重新扫描电脑二维码", state().errorMessage);
        assertFalse(ConnectionController.shouldReconnect);
        assertEquals(null, ConnectionController.reconnectTask);
    }
}
