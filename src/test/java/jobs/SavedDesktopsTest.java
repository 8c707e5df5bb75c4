/*
 * Pairs with one desktop, adds a second by scanning from settings, then works on the first
 * desktop's row in the saved list. Tapping the row switches back, the pencil renames it and then
 * restores the default name, and the bin deletes it and disconnects. The desktop logs and the
 * saved JSON confirm each step.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import desktop.DesktopStandIn;

import org.json.JSONArray;
import org.junit.Test;

public class SavedDesktopsTest extends AppRun {
    @Test
    public void switchRenameRestoreAndDeleteTheCurrentOne() throws Exception {
        pair();
        DesktopStandIn other = new DesktopStandIn(0, freePort(), null);
        other.start();
        try {
            tap("设置");
            tap("扫码添加");
            phone.command("scan " + other.pairingText());
            other.awaitLine(0, "phone connected", 10000);
            awaitText("2 台", 10000);

            String first = "127.0.0.1:" + desktop.pairingText().replaceAll(".*:(\\d+)/.*", "$1");
            int from = desktop.lines().size();
            tap(first);
            desktop.awaitLine(from, "phone connected", 10000);
            // Switching must also drop the second desktop, not only connect the first.
            other.awaitLine(0, "phone disconnected", 10000);
            // Picking a desktop returns to the acoustics tab, hence the settings tap again below.
            assertTrue(screen().dump().contains("Tab \"声学 声学\" selected"));
            tap("设置");

            tapBeside(first, 1);
            assertTrue(shows("为 Windows（" + first + "）"));
            // The typed name is five repeats of an 8-character phrase padded with spaces. The
            // stored name below is four repeats, so the spaces are trimmed and the name is cut to
            // 32 characters.
            screen().type(screen().find("例如"), "  " + "办公室的台式电脑".repeat(5) + "  ");
            tap("保存");
            String name = "办公室的台式电脑".repeat(4);
            assertEquals(name, new JSONArray(phone.app.getSharedPreferences("touyin_prefs", 0).getString("savedHostsJson", "")).getJSONObject(0).getString("customName"));
            assertTrue(screen().find(name + " Windows · " + first) > 0);

            tapBeside(first, 1);
            tap("恢复默认");
            // After restoring the default, the row shows the platform with the host in parentheses
            // again.
            assertTrue(screen().dump(), screen().find("Windows (127.0.0.1) Windows · " + first) > 0);

            tapBeside(first, 2);
            tap("删除并断开");
            desktop.awaitLine(from, "phone disconnected", 10000);
            awaitText("1 台", 10000);
            assertTrue(screen().find(first) < 0);
        } finally {
            other.stop();
        }
    }

    /** Taps the row's pencil (1) or bin (2). */
    private void tapBeside(String row, int button) {
        // find gives the row's index in the screen's controls. The pencil and bin are taken to
        // follow it at one and two places, and the pump lets the tap take effect.
        screen().tap(screen().find(row) + button);
        phone.pump(100);
    }
}
