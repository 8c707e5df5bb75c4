/*
 * Tests ConnectionController's saved-host list, the reading and saving of agent alerts, and the
 * alert, notification and host actions. Each test starts from the full test state and from the
 * SharedPreferences that the controller returns. It then uses changed() to check that an action
 * touched only the fields it owns, and reads the stored JSON to check what was saved.
 */
package app.voice;

import static app.voice.AppStateCopyTest.changed;
import static app.voice.AppStateCopyTest.set;
import static app.voice.AppStateCopyTest.state;
import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SavedHostAndAlertRulesTest {
    private SharedPreferences prefs;

    @Before
    public void fullState() {
        ConnectionController.appContext = RuntimeEnvironment.getApplication();
        // The same preferences the controller writes, read back here to check what was stored.
        prefs = ConnectionController.prefs();
        set(AppStateCopyTest.full());
    }

    private static List<PairedHost> hosts() {
        return state().savedHosts;
    }

    @Test
    public void rememberHostPutsTheNewestFirstReplacesTheSameAddressAndKeepsEight() throws Exception {
        AppState before = state();
        for (int k = 1; k <= 9; k++) {
            ConnectionController.rememberHost("192.168.1." + k, 8443, "t" + k, "");
        }
        // Remembering an address already saved moves it to the front instead of adding a second
        // entry, and the count stays at 8.
        ConnectionController.rememberHost("192.168.1.9", 8443, " ", "win32");
        assertEquals(Set.of("savedHosts"), changed(before, state()));
        assertEquals(8, hosts().size());
        assertEquals("192.168.1.9", hosts().get(0).host);
        assertEquals("", hosts().get(0).platform);
        assertEquals("192.168.1.2", hosts().get(7).host);

        // Newest first, index 3 is 192.168.1.6. Its custom name has to survive the next two calls.
        ConnectionController.renameHost(hosts().get(3), "Office");
        ConnectionController.rememberHost("192.168.1.6", 8443, "new", "darwin");
        // A second call with an empty platform keeps darwin and the Mac label set by the call
        // before.
        ConnectionController.rememberHost("192.168.1.6", 8443, "new", "");
        PairedHost moved = hosts().get(0);
        assertEquals(List.of("192.168.1.6", 8443, "new", "Mac (192.168.1.6)", "darwin", "Office"),
                List.of(moved.host, moved.port, moved.token, moved.label, moved.platform, moved.customName));
        assertEquals(8, hosts().size());
        ConnectionController.rememberHost("192.168.1.6", 9443, "new", "");
        assertEquals(List.of(9443, 8443), List.of(hosts().get(0).port, hosts().get(1).port));
        JSONArray saved = new JSONArray(prefs.getString("savedHostsJson", ""));
        assertEquals(8, saved.length());
        assertEquals(9443, saved.getJSONObject(0).getInt("port"));
        assertEquals("192.168.1.3", saved.getJSONObject(7).getString("host"));
    }

    @Test
    public void renameHostTrimsCutsAt32AndKeepsThePlace() throws Exception {
        // Newest first, the list now begins c, b, a, so b sits at index 1.
        for (String host : List.of("a", "b", "c")) {
            ConnectionController.rememberHost(host, 1, "t", "");
        }
        AppState before = state();
        PairedHost b = hosts().get(1);
        String forty = "0123456789".repeat(4);
        // The name is trimmed first, then cut from 40 characters to its first 32.
        ConnectionController.renameHost(b, "  " + forty + "  ");
        assertEquals(Set.of("savedHosts"), changed(before, state()));
        assertEquals(new PairedHost("b", 1, "t", "b", "", b.lastUsedAt, forty.substring(0, 32)), hosts().get(1));
        assertEquals(List.of(before.savedHosts.get(0), before.savedHosts.get(2), before.savedHosts.get(3)),
                List.of(hosts().get(0), hosts().get(2), hosts().get(3)));
        assertEquals(forty.substring(0, 32), new JSONArray(prefs.getString("savedHostsJson", "")).getJSONObject(1).getString("customName"));
        ConnectionController.renameHost(b, "   ");
        assertEquals("", hosts().get(1).customName);
        // With a null custom name, the display name falls back to the label.
        PairedHost unnamed = new PairedHost("h", 1, "t", "l", null, 0L, null);
        assertEquals(new PairedHost("h", 1, "t", "l", null, 0L, null).hashCode(), unnamed.hashCode());
        assertEquals("l", unnamed.getDisplayName());
    }

    @Test
    public void parseAlertsSkipsWhatIsNotAnAlertFillsDefaultsAndReadsWhatWasSaved() throws Exception {
        assertEquals(List.of(), ConnectionController.parseAlerts(null));
        // The string and the number are skipped. The {} at index 2 gets id "2", source custom and
        // type turn_ended. A blank summary becomes null, and a createdAt that is not a number
        // becomes 0.
        assertEquals(List.of(new AgentAlertItem("2", "custom", "turn_ended", "", null, 0), new AgentAlertItem("e", "custom", "error", "t", null, 0)),
                ConnectionController.parseAlerts(new JSONArray("[\"junk\", 5, {}, {eventId: e, eventType: error, title: t, summary: '  ', createdAt: soon}]")));
        List<AgentAlertItem> alerts = new java.util.ArrayList<>();
        for (int k = 0; k < 31; k++) {
            alerts.add(new AgentAlertItem("e" + k, "claude", "waiting_user", "title " + k, k == 0 ? null : "summary", 1000 + k));
        }
        // Thirty-one alerts are saved, but only the first 30 are read back.
        ConnectionController.savePendingAlerts(alerts);
        assertEquals(alerts.subList(0, 30), ConnectionController.parseAlerts(new JSONArray(prefs.getString("cachedAlertsJson", ""))));
    }

    @Test
    public void alertAndHostActionsChangeOnlyTheirOwnFields() throws Exception {
        AppState before = state();
        // Clearing the alerts also stores the clear time, so alerts from before it stay hidden.
        new UiActionTask(2).a();
        assertEquals(Set.of("alerts", "unreadAlertCount"), changed(before, state()));
        assertEquals(List.of(0, 0), List.of(state().alerts.size(), state().unreadAlertCount));
        assertEquals(ConnectionController.alertsClearedBeforeMs, prefs.getLong("alertsClearedBeforeMs", 0));
        set(before);
        // Turning notifications off changes only the switch and the push-test feedback, and it is
        // saved as false.
        new ScanResultHandler(3).handle(false);
        assertEquals(Set.of("notificationsEnabled", "lastPushTestFeedback"), changed(before, state()));
        assertEquals(false, prefs.getBoolean("notificationsEnabled", true));
        set(before);
        new UiActionTask(0).a();
        assertEquals(Set.of("lastPushTestFeedback"), changed(before, state()));
        set(before);
        // The current host over USB: its address is forgotten, the link stays.
        new DeviceLongPressAction((PairedHost) before.savedHosts.get(0), runtime.ComposeSupport.mutableStateOf(null), 2).a();
        assertEquals(Set.of("serverHost", "pairingToken", "savedHosts"), changed(before, state()));
    }
}
