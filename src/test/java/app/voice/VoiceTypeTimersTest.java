/*
 * Tests ConnectionController.sendVoiceText and showMessage against a RealWebSocket that only
 * queues its messages, and uses Robolectric's main looper clock for the send timeout and the
 * feedback-clearing timers. Each test checks the JSON that was queued, the sending flag and the
 * feedback line.
 */
package app.voice;

import static app.voice.AppStateCopyTest.set;
import static app.voice.AppStateCopyTest.state;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.agent.socket.RealWebSocket;

import java.time.Duration;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sending text to the desktop (a socket that only queues) and the timers on the feedback line. */
@RunWith(RobolectricTestRunner.class)
public class VoiceTypeTimersTest {
    private RealWebSocket socket;

    @Before
    public void connectedWithNoFeedback() {
        // The socket never connects, so every message it is given stays in messageQueue where the
        // test can read it.
        socket = new RealWebSocket(n2.d_2.i_2, new G0.p_2(null, "GET", null, null, null), new AudioSocketListener(), new Random(), 0, 1 << 24);
        ConnectionController.webSocket = socket;
        set(AppState.copy(AppStateCopyTest.full(), null, null, 0, null, null, false, false, false, null, null, false, null, false,
                false, 0, 0, 0, null, null, false, 0, 0, 0, null, false, null, null, false, false, null, false, null, null, 0, ~(7 << 28), 3));
    }

    private static void after(double seconds) {
        // Moves the main looper clock forward and runs every task that falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    private String sent(int k) {
        // Reads the k-th queued message as UTF-8 text.
        return ((app.agent.socket.Message) socket.messageQueue.toArray()[k]).data.utf8();
    }

    @Test
    public void aSendTimesOut6_5sAfterTheLatestSend() {
        ConnectionController.sendVoiceText(120, "  你好 ");
        // The text is trimmed, and a 120 ms speaking time is sent as 300 (the next send passes 900
        // through unchanged).
        assertEquals("{\"type\":\"phone.voice_type\",\"text\":\"你好\",\"sendMode\":\"none\",\"speakingMs\":300}", sent(0));
        assertTrue(state().isSendingVoiceType);
        assertEquals("正在发送到电脑输入框...", state().voiceTypeFeedback);
        after(3);
        // This second send at 3 s restarts the 6.5 s timeout: it is still sending 6.4 s later and
        // has timed out by 6.6 s.
        ConnectionController.sendVoiceText(900, "再来");
        assertTrue(sent(1).endsWith("\"speakingMs\":900}"));
        after(6.4);
        assertTrue(state().isSendingVoiceType);
        after(0.2);
        assertFalse(state().isSendingVoiceType);
        assertEquals("发送超时，请确认电脑端为最新版本并重试", state().voiceTypeFeedback);
        assertTrue(state().voiceTypeFeedbackIsError);
    }

    @Test
    public void theFeedbackClearsAfter3_8sUnlessANewerMessageTookItsPlace() {
        ConnectionController.showMessage(true, true, "请先输入要发送的文字");
        // The message is still shown at 3.7 s and gone by 3.9 s.
        after(3.7);
        assertEquals("请先输入要发送的文字", state().voiceTypeFeedback);
        after(0.2);
        assertEquals(null, state().voiceTypeFeedback);
        ConnectionController.showMessage(true, true, "请先输入要发送的文字");
        after(2);
        // At 4 s the first message's 3.8 s timer has passed, yet the newer sending text remains.
        ConnectionController.sendVoiceText(0, "文字");
        after(2);
        assertEquals("正在发送到电脑输入框...", state().voiceTypeFeedback);
    }

    @Test
    public void blankTextOrNoSocketSendsNothing() {
        // Text that is blank after trimming gets a feedback message and is not sent.
        ConnectionController.sendVoiceText(500, " \n ");
        assertEquals("未识别到文字，请按住重新说一遍", state().voiceTypeFeedback);
        ConnectionController.webSocket = null;
        ConnectionController.sendVoiceText(500, "你好");
        assertEquals("尚未连接电脑，无法发送到电脑输入框", state().voiceTypeFeedback);
        // Neither call put anything in the queue or started sending.
        assertEquals(0, socket.messageQueue.size());
        assertFalse(state().isSendingVoiceType);
    }
}
