/*
 * Feeds the desktop's agent.notify and state messages to the controller through a real socket's
 * read loop, then checks the resulting AppState, the alert cache in prefs and the posted
 * notifications. Each test starts from AppStateCopyTest.full(), so changed() can name every field
 * a message touched. desktopSends only queues an unmasked text frame in the shared buffer; nothing
 * is handled until phoneReads drains it. The second test shows that an alert arriving before
 * POST_NOTIFICATIONS is granted still joins the list but posts nothing.
 */
package app.agent.socket;

import static app.voice.AppStateCopyTest.set;
import static app.voice.AppStateCopyTest.state;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import app.voice.AgentAlertItem;
import app.voice.AppState;
import app.voice.AppStateCopyTest;
import app.voice.AudioSocketListener;
import app.voice.ConnectionController;

import java.io.EOFException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Set;

import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The desktop's alert messages, read by the socket's read loop from frames in a buffer. */
@RunWith(RobolectricTestRunner.class)
public class AgentAlertRulesTest {
    private final Buffer frames = new Buffer();
    private final Application app = RuntimeEnvironment.getApplication();
    private AppState before;

    @Before
    public void currentSocketAndFullState() {
        ConnectionController.appContext = app;
        RealWebSocket socket = new RealWebSocket(n2.d_2.i_2, new G0.p_2(null, "GET", null, null, null), new AudioSocketListener(), new Random(), 0, 1 << 14);
        // The reader pulls from frames, so whatever desktopSends has written is what readLoop
        // parses.
        socket.frameReader = new WebSocketReader(frames, socket, false, false);
        // phoneReads reaches the socket only through this field, so it must point at the socket
        // built here.
        ConnectionController.webSocket = socket;
        set(AppStateCopyTest.full());
        // Snapshot taken after full() is set, so each test's changed() call compares against that
        // state.
        before = state();
    }

    private void desktopSends(String type, JSONObject payload) throws Exception {
        byte[] text = new JSONObject().put("type", type).put("payload", payload).toString().getBytes(StandardCharsets.UTF_8);
        // 0x81 is a final text frame with the mask bit clear, the form a server sends.
        frames.writeByte(0x81);
        // Payloads under 126 bytes carry their length in the second byte; longer ones use code 126
        // and a 16-bit length. This helper has no 64-bit form, so a payload must stay within 65535
        // bytes.
        if (text.length < 126) {
            frames.writeByte(text.length);
        } else {
            frames.writeByte(126).writeShort(text.length);
        }
        frames.write(text);
    }

    /**
     * Every alert comes from agent "claude", which the notification text shows when the summary is
     * empty.
     */
    private static JSONObject alert(String id, String type, String title, String summary, long createdAt) throws Exception {
        return new JSONObject().put("eventId", id).put("agentName", "claude").put("eventType", type).put("title", title)
                .put("summary", summary).put("createdAt", createdAt);
    }

    /** Reads every frame sent so far; the read loop ends at the buffer's end. */
    private void phoneReads() {
        try {
            // The loop keeps reading frames until the buffer runs dry, which surfaces as
            // EOFException; any other throwable fails the test with its text.
            ConnectionController.webSocket.readLoop();
        } catch (Throwable end) {
            assertTrue(String.valueOf(end), end instanceof EOFException);
        }
    }

    private List<Notification> posted() {
        // Robolectric's shadow of the notification manager records every notification posted.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void notifyPutsTheNewestFirstReplacesTheSameIdAndKeepsThirty() throws Exception {
        // Sends 31 distinct ids, e0 to e30, with createdAt 1000 to 1030, then e5 again with a
        // newer time and title. The expected list has e5 at the front with its new title, the rest
        // newest first without the old e5, and e0, the oldest, dropped because 31 distinct ids
        // exceed the limit of 30.
        for (int k = 0; k <= 30; k++) {
            desktopSends("agent.notify", alert("e" + k, "turn_ended", "t" + k, "", 1000 + k));
        }
        desktopSends("agent.notify", alert("e5", "error", "again", "", 2000));
        phoneReads();
        // Only the list and the unread counter may change.
        assertEquals(Set.of("alerts", "unreadAlertCount"), AppStateCopyTest.changed(before, state()));
        List<String> ids = new ArrayList<>();
        for (Object alert : state().alerts) {
            ids.add(((AgentAlertItem) alert).eventId);
        }
        assertEquals("e5 e30 e29 e28 e27 e26 e25 e24 e23 e22 e21 e20 e19 e18 e17 e16 e15 e14 e13 e12 e11 e10 e9 e8 e7 e6 e4 e3 e2 e1",
                String.join(" ", ids));
        assertEquals("again", ((AgentAlertItem) state().alerts.get(0)).title);
        // The 32 messages raise the count by 32, the repeated e5 included, even though the list
        // holds only 30.
        assertEquals(before.unreadAlertCount + 32, state().unreadAlertCount);
        // The prefs cache holds the same 30 entries.
        assertEquals(30, new JSONArray(ConnectionController.prefs().getString("cachedAlertsJson", "")).length());
    }

    @Test
    public void theNotificationTitleFollowsTheEventTypeOnceItMayBePosted() throws Exception {
        desktopSends("agent.notify", alert("e0", "waiting_user", "before", "", 1));
        phoneReads();
        assertEquals(List.of(), posted());
        assertEquals(1, state().alerts.size() - before.alerts.size());
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        desktopSends("agent.notify", alert("e1", "waiting_user", "A", "s", 1));
        desktopSends("agent.notify", alert("e2", "error", "B", "s", 1));
        desktopSends("agent.notify", alert("e3", "turn_ended", "C", "", 1));
        phoneReads();
        List<String> shown = new ArrayList<>();
        for (Notification n : posted()) {
            shown.add(n.extras.getCharSequence(Notification.EXTRA_TITLE) + " | " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        // Sorting makes the assertion independent of posting order.
        shown.sort(null);
        // The title is a prefix chosen by eventType, then " · " and the alert title. The text is
        // the summary, or 来自 followed by the agent name when the summary is empty, as for C.
        assertEquals(List.of("任务完成 · C | 来自 claude", "任务报错 · B | s", "等待确认 · A | s"), shown);
    }

    /**
     * The mask -1025 is ~(1 << 10), so only field 10, notificationsEnabled, takes the passed
     * false, and every other field stays as in before. With the permission granted, the test can
     * only pass if the setting alone stops the alert.
     */
    @Test
    public void notifyIsIgnoredWhileNotificationsAreOff() throws Exception {
        set(AppState.copy(before, null, null, 0, null, null, false, false, false, null, null, false, null, false, false, 0, 0, 0,
                null, null, false, 0, 0, 0, null, false, null, null, false, false, null, false, null, null, 0, -1025, 3));
        before = state();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        desktopSends("agent.notify", alert("e1", "error", "A", "s", 1));
        phoneReads();
        // Nothing is stored: no field changes, no notification appears, and the cache key is never
        // written.
        assertEquals(Set.of(), AppStateCopyTest.changed(before, state()));
        assertEquals(List.of(), posted());
        assertEquals(null, ConnectionController.prefs().getString("cachedAlertsJson", null));
    }

    @Test
    public void stateReplacesTheListWithTheDesktopsAlertsNewerThanTheClearTime() throws Exception {
        // Alerts created at or before 1000 must be dropped.
        ConnectionController.alertsClearedBeforeMs = 1000;
        // x (createdAt 1000, not newer than the clear time) and the non-object "junk" entry are
        // skipped, leaving only y.
        desktopSends("state", new JSONObject().put("platform", "win32").put("driver", new JSONObject().put("virtualMicInstalled", false))
                .put("mic", new JSONObject().put("targetDeviceName", "Cable").put("gain", 1.0).put("muted", false))
                .put("voiceType", new JSONObject().put("accessibilityGranted", false))
                .put("agentEvents", new JSONArray().put(alert("x", "error", "cleared", "", 1000)).put("junk").put(alert("y", "turn_ended", "kept", "", 1001))));
        phoneReads();
        // The state message also updates the platform, driver, mic and accessibility fields. The
        // alert list is replaced rather than merged, since full()'s a0 is gone, and
        // unreadAlertCount is left alone.
        assertEquals(Set.of("desktopPlatform", "desktopDriverReady", "desktopMicTargetName", "micGain", "micMuted", "desktopAccessibilityGranted", "alerts"),
                AppStateCopyTest.changed(before, state()));
        assertEquals(List.of(new AgentAlertItem("y", "claude", "turn_ended", "kept", null, 1001)), state().alerts);
        // The cache is rewritten with just the one kept alert.
        assertEquals(1, new JSONArray(ConnectionController.prefs().getString("cachedAlertsJson", "")).length());
    }
}
