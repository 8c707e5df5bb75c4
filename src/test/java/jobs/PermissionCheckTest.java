package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.provider.Settings;

import org.junit.Test;

public class PermissionCheckTest extends AppRun {
    @Test
    public void thePageShowsEachPermissionAndOpensTheAppsSettings() {
        startPhone();
        tap("设置");
        awaitText("本机权限自检", 10000);
        assertTrue(shows("未授权") && shows("未开启"));
        tap("前往系统应用设置检查权限");
        Intent opened = shadowOf(phone.app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.getAction());
        assertEquals("package:" + phone.app.getPackageName(), opened.getDataString());

        // Granted there, both show as granted on the page's next showing.
        shadowOf(phone.app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS);
        tap("声学");
        tap("设置");
        awaitText("已授权", 10000);
        assertTrue(screen().dump(), !shows("未授权") && !shows("未开启"));
    }
}
