/*
 * Checks the bottom tabs after pairing: an alert badges the alerts tab, and opening another tab
 * leaves the badge in place. Opening the alerts tab clears it, and an alert that arrives while
 * that tab is open raises no badge.
 */
package jobs;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BottomTabsTest extends AppRun {
    @Test
    public void threeTabsAndOpeningAlertsClearsTheBadge() throws Exception {
        pair();
        desktop.command("notify turn_ended 构建完成");
        // "1" between the icon text and the label is the unread count.
        assertTrue(screen().dump(), phone.await(() -> screen().find("提醒 1 提醒") > 0, 10000));
        tap("设置");
        awaitText("连接方式", 10000);
        assertTrue("opening another tab cleared the badge", screen().find("提醒 1 提醒") > 0);
        tap("提醒");
        awaitText("构建完成", 10000);
        // With no badge, the icon text and the label sit next to each other.
        assertTrue(screen().dump(), phone.await(() -> screen().find("提醒 提醒") > 0, 10000));
        // An alert that comes while the tab is open raises no badge either.
        desktop.command("notify waiting_user 等你确认");
        awaitText("等你确认", 10000);
        assertTrue(screen().dump(), phone.await(() -> screen().find("提醒 提醒") > 0, 10000));
        tap("声学");
        awaitText("无线麦克风", 10000);
    }
}
