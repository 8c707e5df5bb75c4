/*
 * Opens the permission self-check with nothing granted and expects both the not-granted and the
 * not-enabled labels. The button must open the system's app-details settings for this package, as
 * the tap command's printed output reports.
 */
package jobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.provider.Settings;

import org.junit.Test;

public class PermissionCheckTest extends AppRun {
    @Test
    public void thePageShowsEachPermissionAndOpensTheAppsSettings() {
        startPhone();
        tap("设置");
        awaitText("本机权限自检", 10000);
        assertTrue(shows("未授权") && shows("未开启"));
        String printed = phone.command("tap " + screen().find("前往系统应用设置检查权限"));
        assertTrue(printed, printed.contains("opens " + Settings.ACTION_APPLICATION_DETAILS_SETTINGS + " package:" + phone.app.getPackageName()));

        // Granted there, both show as granted on the page's next showing.
        shadowOf(phone.app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS);
        // Leaving for the acoustics tab and coming back makes the settings page show again, so it
        // reads the permissions anew.
        tap("声学");
        tap("设置");
        awaitText("已授权", 10000);
        assertTrue(screen().dump(), !shows("未授权") && !shows("未开启"));
    }
}
