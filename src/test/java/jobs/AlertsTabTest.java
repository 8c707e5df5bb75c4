/*
 * On the alerts tab, checks that the notification switch tells the desktop its push mode and saves
 * it, and that clearing empties the cached alerts and records a clear time no earlier than the
 * alert's createdAt. It then checks that a sync followed by a test push does not bring the cleared
 * alert back.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.json.JSONObject;
import org.junit.Test;

public class AlertsTabTest extends AppRun {
    @Test
    public void switchClearSyncAndTestPush() throws Exception {
        pair();
        tap("提醒");
        SharedPreferences prefs = phone.app.getSharedPreferences("touyin_prefs", 0);
        // Desktop lines are matched only from this index on, so older lines do not count.
        int from = desktop.lines().size();
        toggleNotifications();
        desktop.awaitLine(from, "\"pushMode\":\"off\"", 10000);
        assertFalse(prefs.getBoolean("notificationsEnabled", true));
        // While notifications are off, the test-push button is disabled.
        assertTrue(screen().dump().contains("\"测试本地推送\" (disabled)"));
        toggleNotifications();
        desktop.awaitLine(from, "\"pushMode\":\"local\"", 10000);
        assertTrue(prefs.getBoolean("notificationsEnabled", false));

        desktop.command("notify turn_ended 旧提醒");
        String sent = desktop.awaitLine(from, "sent agent.notify", 10000);
        awaitText("旧提醒", 10000);
        tap("清空");
        assertFalse(shows("旧提醒"));
        assertEquals("[]", prefs.getString("cachedAlertsJson", null));
        // The alert's createdAt is read from the JSON in the desktop's sent line, which comes
        // after the first "{".
        long createdAt = new JSONObject(sent.substring(sent.indexOf('{'))).getLong("createdAt");
        assertTrue("a restart would show the cleared alert again", prefs.getLong("alertsClearedBeforeMs", 0) >= createdAt);

        // The desktop still lists the alert: after a sync (answered before the test push) it stays cleared.
        tap("同步");
        desktop.awaitLine(from, "phone.sync_alerts", 10000);
        tap("测试本地推送");
        awaitText("本地推送测试已送达（局域网 Wi-Fi）", 10000);
        // The cleared alert stays hidden even though the desktop still lists it after the sync.
        assertFalse(shows("旧提醒"));
    }

    private void toggleNotifications() {
        screen().toggle(control("Switch"));
        phone.pump(100);
    }
}
