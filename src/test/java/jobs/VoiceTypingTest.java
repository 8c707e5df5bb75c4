/*
 * Walks hold-to-talk through its gates. Unconnected, a hold opens the connection settings. Paired,
 * a denied mic permission shows a message. With the permission but no recogniser, a
 * no-speech-service message appears. With a recogniser, release sends the heard text to the
 * desktop. Sliding up while holding cancels, and those words must never be typed.
 */
package jobs;

import static org.junit.Assert.assertTrue;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Shadows;

public class VoiceTypingTest extends AppRun {
    /**
     * A hold released at once is enough to reach the checks made before any speech starts.
     */
    private void holdAndRelease() {
        phone.command("hold " + control("Hold"));
        phone.command("release");
    }

    @Test
    public void holdSpeakAndReleaseTypesOnTheDesktopSlidingUpCancels() throws Exception {
        startDesktop(false, null);
        startPhone();
        phone.command("deny"); // the notification prompt of the first start
        holdAndRelease();
        awaitText("连接方式", 10000); // not connected: the connection settings open instead
        tap("声学");
        tap("扫码配对");
        phone.command("scan " + desktop.pairingText());
        awaitText("已连接", 10000);

        holdAndRelease();
        // This hold raised the mic permission prompt, and denying it must give the hold-to-talk
        // permission message.
        phone.command("deny");
        awaitText("需要麦克风权限才能按住说话", 10000);
        // The next hold prompts again and is allowed; the hold after it meets the missing
        // recognition service.
        holdAndRelease();
        phone.command("allow");
        holdAndRelease();
        awaitText("当前系统未启用语音识别服务", 10000);
        phone.command("say 你好"); // the stand-in now offers a recogniser

        int from = desktop.lines().size();
        phone.command("hold " + control("Hold"));
        awaitText("松开发送", 10000);
        phone.command("say 你好 世界");
        awaitText("你好 世界", 10000);
        phone.command("release");
        awaitDesktop(from, "would type \"你好 世界\" sendMode=enter");
        awaitText("✓ 已发送：「你好 世界」", 10000);

        // Moving 300 upward while holding enters the cancel state, whose hint must show before the
        // words are spoken.
        phone.command("hold " + control("Hold") + " up 300");
        awaitText("已上滑：松开手指将取消本次语音", 10000);
        phone.command("say 不要发送");
        phone.command("release");
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the 700 ms wait for a late result
        tap("键盘");
        int field = control("TextField");
        phone.command("type " + field + " 之后");
        phone.command("enter " + field);
        // The typed text gives a later line to wait for; no line the desktop has printed may hold
        // the cancelled words.
        awaitDesktop(from, "would type \"之后\"");
        assertTrue(desktop.lines().toString(), desktop.lines().stream().noneMatch(l -> l.contains("不要发送")));
    }
}
