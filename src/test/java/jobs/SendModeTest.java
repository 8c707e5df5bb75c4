/*
 * Changes the keyboard input's send mode to input-only and checks it is stored as none. Text typed
 * and entered afterwards must reach the desktop with sendMode=none, and the phone must confirm it
 * was typed rather than sent.
 */
package jobs;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SendModeTest extends AppRun {
    @Test
    public void theChosenSendModeIsKeptAndSentWithTheText() throws Exception {
        pair();
        tap("键盘"); // the typed-text field stands in place of the talk button
        tap("发送方式：输入并发送");
        tap("仅输入");
        awaitText("发送方式：仅输入", 10000);
        assertEquals("none", phone.app.getSharedPreferences("touyin_prefs", 0).getString("voiceTypeSendMode", ""));
        int from = desktop.lines().size();
        int field = control("TextField");
        phone.command("type " + field + " 只输入");
        phone.command("enter " + field);
        awaitDesktop(from, "would type \"只输入\" sendMode=none");
        awaitText("✓ 已输入：「只输入」", 10000);
    }
}
