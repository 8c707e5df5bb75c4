/*
 * Pairs the app with the test desktop, sends an error alert from the desktop, and checks every
 * path it takes: the badge on the alerts tab, a chime played through AudioTrack, a posted
 * notification with the right title, and the alert's summary once the tab is opened.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.robolectric.shadows.ShadowAudioTrack;

public class AgentAlertsTest extends AppRun {
    @Test
    public void anAgentAlertIsListedBadgedChimedAndPosted() throws Exception {
        pair();
        // The phone's allow command has to report that the notification permission was granted, or
        // nothing would be posted.
        assertTrue(phone.command("allow").contains("POST_NOTIFICATIONS"));
        AtomicInteger chime = new AtomicInteger();
        // Counts the bytes written to any AudioTrack, so a value above zero shows the chime
        // played.
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> chime.addAndGet(data.length));
        desktop.command("notify error 构建失败 单元测试没过");
        // The badge adds the count 1 between the tab's icon text and its label.
        assertTrue(screen().dump(), phone.await(() -> screen().find("提醒 1 提醒") > 0, 10000));
        assertTrue("no chime reached AudioTrack", phone.await(() -> chime.get() > 0, 10000));
        NotificationManager manager = (NotificationManager) phone.app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue("no notification posted", phone.await(() -> shadowOf(manager).size() == 1, 10000));
        // For an error alert, the title is a fixed error prefix followed by the alert's title.
        assertEquals("任务报错 · 构建失败", shadowOf(manager).getAllNotifications().get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        tap("提醒");
        awaitText("单元测试没过", 10000);
    }
}
