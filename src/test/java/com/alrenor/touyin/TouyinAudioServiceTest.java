/*
 * Tests TouyinAudioService through update intents that carry the mic and speaker flags and a host
 * label. One test checks the foreground notification and the service type when the mic has no
 * permission. The other checks the wake lock and the stop once both flags are off.
 */
package com.alrenor.touyin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.content.pm.ServiceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class TouyinAudioServiceTest {
    private static Intent update(boolean mic, boolean speaker) {
        // Builds the update intent that each start command delivers.
        return new Intent(RuntimeEnvironment.getApplication(), TouyinAudioService.class).setAction("com.alrenor.touyin.ACTION_UPDATE")
                .putExtra("mic_active", mic).putExtra("speaker_active", speaker).putExtra("host_label", "Mac");
    }

    @Test
    public void aMicWithoutTheRecordPermissionIsNotAMicrophoneService() {
        // RECORD_AUDIO is never granted here, so the notification title still names the mic while
        // the service type leaves out the microphone bit.
        TouyinAudioService service = Robolectric.buildService(TouyinAudioService.class).create().withIntent(update(true, false)).startCommand(0, 1).get();
        assertEquals("投音 · 无线麦克风收音中", shadowOf(service).getLastForegroundNotification().extras.getString(Notification.EXTRA_TITLE));
        assertEquals(0, service.getForegroundServiceType() & ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE);
    }

    @Test
    public void itHoldsAWakeLockUntilBothAreOffAndThenStops() {
        ServiceController<TouyinAudioService> controller = Robolectric.buildService(TouyinAudioService.class).create();
        // The speaker on its own is enough to take a wake lock.
        controller.withIntent(update(false, true)).startCommand(0, 1);
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        // With both flags off, the service releases the lock, leaves the foreground and stops
        // itself.
        controller.withIntent(update(false, false)).startCommand(0, 2);
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
        assertTrue(shadowOf(controller.get()).isForegroundStopped());
    }
}
