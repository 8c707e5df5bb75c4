/*
 * Ensures the app's notification channels exist: a low-importance service channel and a
 * high-importance alert channel, and deletes an older alert channel id if present. Each channel is
 * checked for first, so repeated calls create nothing new.
 */
package app.voice;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationChannels {

    public static void createNotificationChannels(Context context) {
        Object systemService;
        Intrinsics.checkNotNullParameter(context, "context");
        systemService = context.getSystemService("notification");
        // Returns without doing anything when the service is missing or is not a
        // NotificationManager.
        NotificationManager notificationManager = systemService instanceof NotificationManager ? (NotificationManager) systemService : null;
        if (notificationManager == null) {
            return;
        }
        if (notificationManager.getNotificationChannel("touyin_audio_service") == null) {
            // Importance 2 is the platform's IMPORTANCE_LOW and 4 its IMPORTANCE_HIGH; the service
            // channel shows no badge.
            NotificationChannel notificationChannel = new NotificationChannel("touyin_audio_service", "投音音频保活服务", 2);
            notificationChannel.setShowBadge(false);
            notificationChannel.setDescription("保持锁屏与后台期间麦克风及音箱稳定传输");
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // The old alert channel is replaced by the v2 channel below.
        if (notificationManager.getNotificationChannel("touyin_agent_alerts") != null) {
            try {
                notificationManager.deleteNotificationChannel("touyin_agent_alerts");
            } catch (Throwable th) {
                // A failed delete is wrapped and discarded, so creating the v2 channel still goes
                // ahead.
                ResultKt.createFailure(th);
            }
        }
        if (notificationManager.getNotificationChannel("touyin_agent_alerts_v2") == null) {
            NotificationChannel alertChannel = new NotificationChannel("touyin_agent_alerts_v2", "AI Agent 任务提醒", 4);
            // Alerts vibrate with no sound; these settings apply only when the channel is created,
            // since an existing channel is left untouched here.
            alertChannel.setSound(null, null);
            alertChannel.enableVibration(true);
            alertChannel.setDescription("Claude Code / Codex / Cursor 等任务完成或等待确认提醒");
            notificationManager.createNotificationChannel(alertChannel);
        }
    }
}
