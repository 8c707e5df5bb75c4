/*
 * Runs a started, unbound service that stays in the foreground and holds a wake lock while mic or
 * speaker use is flagged. Each start command reads the mic_active, speaker_active and host_label
 * extras. If either flag is true, it builds the status notification, promotes the service to the
 * foreground with a type that depends on microphone use, and takes a wake lock. If neither flag is
 * true, or the intent carries the stop action, it releases the lock, leaves the foreground and
 * stops itself. The wakeLock field is the only mutable state, shared by the acquire and release
 * helpers and onDestroy.
 */
package com.alrenor.touyin;

import B0.a_2;

import app.voice.NotificationChannels;

import Y0.d_2;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import p0.c_2;

public final class TouyinAudioService extends Service {
    public static final int $stable = 8;
    private static final String ACTION_STOP = "com.example.touyin.ACTION_STOP";
    private static final String ACTION_UPDATE = "com.example.touyin.ACTION_UPDATE";
    public static final String CHANNEL_AGENT_ALERTS = "touyin_agent_alerts_v2";
    public static final String CHANNEL_AUDIO_SERVICE = "touyin_audio_service";
    private static final String EXTRA_HOST_LABEL = "host_label";
    private static final String EXTRA_MIC_ACTIVE = "mic_active";
    private static final String EXTRA_SPEAKER_ACTIVE = "speaker_active";
    private static final String LEGACY_CHANNEL_AGENT_ALERTS = "touyin_agent_alerts";
    public static final int NOTIFICATION_ID_SERVICE = 1001;
    public static final NotificationChannels Companion = new NotificationChannels();
    /**
     * The field is null until the first acquire and again after each release, and it tracks at
     * most one lock.
     */
    private PowerManager.WakeLock wakeLock;

    /**
     * A new lock is created only when none is tracked or the tracked one is no longer held, so
     * repeated start commands while streaming do not stack locks. The lock is not
     * reference-counted, so a single release frees it. The timeout of 21600000 ms (six hours) lets
     * it lapse even if release never runs. A missing system service, or one that is not a
     * PowerManager, leaves the field unchanged.
     */
    private final void acquireWakeLock() {
        PowerManager.WakeLock current = this.wakeLock;
        Object candidate = null;
        if (current == null || !current.isHeld()) {
            Object systemService = getSystemService("power");
            if (systemService instanceof PowerManager) {
                candidate = systemService;
            }
            PowerManager powerManager = (PowerManager) candidate;
            if (powerManager != null) {
                PowerManager.WakeLock newWakeLock = powerManager.newWakeLock(1, "Touyin:AudioStreamLock");
                newWakeLock.setReferenceCounted(false);
                newWakeLock.acquire(21600000);
                this.wakeLock = newWakeLock;
            }
        }
    }

    /**
     * Tapping the notification opens MainActivity through a PendingIntent with request code 0. The
     * title is picked from four literals: both flags true, mic only, speaker only, and, when both
     * are false, a fixed prefix followed by hostLabel. The channel id passed to the builder equals
     * CHANNEL_AUDIO_SERVICE.
     */
    private final Notification buildServiceNotification(boolean micActive, boolean speakerActive, String hostLabel) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(603979776);
        PendingIntent activity = PendingIntent.getActivity(this, 0, intent, 201326592);
        String title = micActive && speakerActive ? "投音 · 麦克风与音箱运行中" : micActive ? "投音 · 无线麦克风收音中" : speakerActive ? "投音 · 无线音箱播放中" : "投音 · 已连接至 " + hostLabel;
        d_2 builder = new d_2(this, "touyin_audio_service");
        builder.n.icon = 2131165278;
        builder.e = d_2.b(title);
        builder.f = d_2.b("息屏或切换应用期间保持低延迟双向连接");
        builder.n.flags |= 2;
        builder.o = true;
        builder.j = "service";
        builder.g = activity;
        Notification notification = builder.a();
        Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
        return notification;
    }

    /**
     * Below Q, plain startForeground is used with 1001, the value of NOTIFICATION_ID_SERVICE. From
     * Q on, the typed call gets 2 unless the mic is active, RECORD_AUDIO is granted and the device
     * runs R or later, in which case it gets 130. On Q itself the value is 2 even with the mic
     * active. A SecurityException leads to one retry through a_2.p with only the notification, and
     * any failure of that retry is caught and dropped.
     */
    private final void promoteForegroundSafely(Notification notification, boolean micActive) {
        boolean canRecord = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (c_2.l(this, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
                canRecord = true;
            }
            // Microphone type is only requested when recording is both active and permitted.
            int serviceType = (!micActive || !canRecord || Build.VERSION.SDK_INT < Build.VERSION_CODES.R) ? 2 : 130;
            try {
                a_2.q(this, notification, serviceType);
            } catch (SecurityException e) {
                try {
                    a_2.p(this, notification);
                } catch (Throwable error) {
                    ResultKt.createFailure(error);
                }
            }
        } else {
            startForeground(1001, notification);
        }
    }

    /**
     * Only a lock that is still held is released, and any throw from release is swallowed. The
     * field is cleared in every case, so the next acquire builds a new lock.
     */
    private final void releaseWakeLock() {
        try {
            PowerManager.WakeLock current = this.wakeLock;
            if (current != null && current.isHeld()) {
                PowerManager.WakeLock held = this.wakeLock;
                if (held != null) {
                    held.release();
                }
            }
        } catch (Throwable error) {
            ResultKt.createFailure(error);
        }
        this.wakeLock = null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        NotificationChannels.createNotificationChannels(this);
    }

    @Override
    public void onDestroy() {
        releaseWakeLock();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent has no action and no extras. Both flags then read false, and it ends in
        // the stop branch below.
        String action = intent != null ? intent.getAction() : null;
        if (action != null && action.equals("com.example.touyin.ACTION_STOP")) {
            releaseWakeLock();
            stopForeground(1);
            stopSelf();
            return 2;
        }
        boolean speakerActive = false;
        boolean booleanExtra = intent != null ? intent.getBooleanExtra(EXTRA_MIC_ACTIVE, false) : false;
        if (intent != null) {
            speakerActive = intent.getBooleanExtra(EXTRA_SPEAKER_ACTIVE, false);
        }
        // For example, mic_active true, speaker_active false and no host_label give the mic-only
        // title and the fixed default label. The foreground call may then use the microphone type.
        // All three exits return 2.
        if (booleanExtra || speakerActive) {
            String hostLabel = "电脑";
            if (intent != null) {
                String stringExtra = intent.getStringExtra(EXTRA_HOST_LABEL);
                if (stringExtra != null) {
                    hostLabel = stringExtra;
                }
            }
            promoteForegroundSafely(buildServiceNotification(booleanExtra, speakerActive, hostLabel), booleanExtra);
            acquireWakeLock();
        } else {
            releaseWakeLock();
            stopForeground(1);
            stopSelf();
            return 2;
        }
        return 2;
    }
}
