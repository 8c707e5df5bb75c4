/*
 * Checks that the foreground service follows the mic and the speaker. Each change shows in the
 * notification title: mic only, mic and speaker, then speaker only with its fixed text. Stopping
 * playback with the mic already off must end the service.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.pm.ServiceInfo;

import org.junit.Test;

public class ForegroundServiceTest extends AppRun {
    @Test
    public void theServiceRunsWhileTheMicOrSpeakerDoes() throws Exception {
        pair();
        phone.command("deny"); // the notification prompt of the first start
        tap("开启麦克风");
        // The mic tap raises a permission prompt, and the reply to allow must name RECORD_AUDIO.
        assertTrue(phone.command("allow").contains("RECORD_AUDIO"));
        awaitTitle("投音 · 无线麦克风收音中");
        // The foreground type is a bit mask, so the microphone flag is tested with AND, and the
        // service may carry other types as well.
        assertTrue("not a microphone service", (phone.service().getForegroundServiceType() & ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE) != 0);
        tap("开始播放");
        awaitTitle("投音 · 麦克风与音箱运行中");
        tap("关闭麦克风");
        awaitTitle("投音 · 无线音箱播放中");
        assertEquals("the notification text", "息屏或切换应用期间保持低延迟双向连接",
                shadowOf(phone.service()).getLastForegroundNotification().extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        tap("停止播放");
        assertTrue("the service outlived the mic and speaker", phone.await(() -> phone.service() == null, 10000));
    }

    /**
     * Polls for up to 10 s until a service exists, has not left the foreground, and has a last
     * foreground notification with exactly this title. String.valueOf turns a missing title into
     * "null", so the equals fails instead of throwing.
     */
    private void awaitTitle(String title) {
        assertTrue("no foreground notification " + title, phone.await(() -> phone.service() != null
                && !shadowOf(phone.service()).isForegroundStopped()
                && title.equals(String.valueOf(shadowOf(phone.service()).getLastForegroundNotification().extras.getCharSequence(Notification.EXTRA_TITLE))), 10000));
    }
}
