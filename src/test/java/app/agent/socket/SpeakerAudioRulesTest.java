/*
 * Drives binary audio packets and state messages through the read loop into ConnectionController's
 * audio buffer and AppState. startInProgress decides whether audio is taken at all, and each test
 * sets it itself. The setup starts from full() and a 48000 Hz AudioJitterBuffer built with 60, the
 * 60 ms named in the overflow arithmetic below.
 */
package app.agent.socket;

import static app.voice.AppStateCopyTest.state;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.voice.AppStateCopyTest;
import app.voice.AudioJitterBuffer;
import app.voice.AudioSocketListener;
import app.voice.ConnectionController;

import java.io.EOFException;
import java.nio.charset.StandardCharsets;
import java.util.Random;

import okio.Buffer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The desktop's audio and speaker settings, read by the socket's read loop from frames in a buffer. */
@RunWith(RobolectricTestRunner.class)
public class SpeakerAudioRulesTest {
    private final Buffer frames = new Buffer();

    @Before
    public void currentSocketAndConnectedStateWithTheSpeakerOn() {
        ConnectionController.appContext = RuntimeEnvironment.getApplication();
        RealWebSocket socket = new RealWebSocket(n2.d_2.i_2, new G0.p_2(null, "GET", null, null, null), new AudioSocketListener(), new Random(), 0, 1 << 24);
        socket.frameReader = new WebSocketReader(frames, socket, false, false);
        ConnectionController.webSocket = socket;
        // Connected over USB, speaker on at volume 1.5, mic gain 2.5.
        ConnectionController._state.i(ConnectionController._state.getValue(), AppStateCopyTest.full());
        ConnectionController.activeSampleRate = 48000;
        ConnectionController.audioEngine = new AudioJitterBuffer(48000, 60);
    }

    /** A 20 ms stereo packet whose every sample is {@code sample}. */
    private void desktopSendsAudio(int sample) {
        // After the header come 3841 bytes: a kind byte of 2, then 960 stereo frames (20 ms at 48
        // kHz) of 16-bit little-endian samples, 1920 values in all.
        frames.writeByte(0x82).writeByte(126).writeShort(1 + 960 * 4).writeByte(2);
        for (int k = 0; k < 960 * 2; k++) {
            frames.writeShortLe(sample);
        }
    }

    private void desktopSendsState(String payload) {
        byte[] text = ("{\"type\":\"state\",\"payload\":" + payload + "}").getBytes(StandardCharsets.UTF_8);
        frames.writeByte(0x81).writeByte(text.length).write(text);
    }

    private void phoneReads() {
        try {
            ConnectionController.webSocket.readLoop();
        } catch (Throwable end) {
            assertTrue(String.valueOf(end), end instanceof EOFException);
        }
    }

    @Test
    public void audioIsTakenOnlyWhileTheSpeakerRunsAtAVolumeOfAtMost2AndAnOverflowDropsTheOldest() {
        AudioJitterBuffer buffer = ConnectionController.audioEngine;
        ConnectionController.startInProgress.set(false);
        desktopSendsAudio(1000);
        phoneReads();
        // With startInProgress false, the packet never reaches the buffer.
        assertEquals(0, buffer.pendingFrames);

        ConnectionController.startInProgress.set(true);
        // A volume of 5 is applied as 2: packet 9's samples of 9000 read back as 18000.
        buffer.volume = 5f;
        // Eleven packets fill exactly 10560 frames, so only the twelfth overflows.
        for (int k = 1; k <= 12; k++) {
            desktopSendsAudio(1000 * k); // the 12th would pass max(60 ms + 110 ms, 220 ms) = 10560 frames
        }
        phoneReads();
        assertTrue(buffer.fading);
        // 3840 frames remain, the last four packets (9 to 12).
        assertEquals(2880 + 960, buffer.pendingFrames);
        // The ring interleaves stereo, so frame i starts at index 2·i. readPos holds packet 9, and
        // 2880 frames (three packets) later comes packet 12, each doubled, within 2 for rounding.
        assertEquals(9 * 2000, buffer.ring[buffer.readPos * 2], 2);
        assertEquals(12 * 2000, buffer.ring[((buffer.readPos + 2880) % buffer.capacity) * 2], 2);
        ConnectionController.startInProgress.set(false);
    }

    @Test
    public void aNewSampleRateRebuildsTheBufferAndRestartsTheRunningSpeaker() throws Exception {
        AudioJitterBuffer old = ConnectionController.audioEngine;
        // The same rate as the current one keeps the existing buffer.
        desktopSendsState("{\"speaker\":{\"sampleRate\":48000}}");
        phoneReads();
        assertSame(old, ConnectionController.audioEngine);

        // The speaker now counts as running, so a rate change must rebuild the buffer and restart
        // it.
        ConnectionController.startInProgress.set(true);
        desktopSendsState("{\"speaker\":{\"sampleRate\":44100}}");
        phoneReads();
        AudioJitterBuffer rebuilt = ConnectionController.audioEngine;
        assertEquals(44100, rebuilt.sampleRate);
        // The new buffer takes speakerVolume 1.5 from full().
        assertEquals(1.5f, rebuilt.volume, 0f);
        for (int k = 0; k < 1000 && !state().speakerActive; k++) { // the restart waits on its own thread
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(state().speakerActive && ConnectionController.startInProgress.get());
        assertSame(rebuilt, ConnectionController.audioEngine);
        // 44100·15/1000 = 661 in integer arithmetic.
        assertEquals(44100 * 15 / 1000, rebuilt.delay); // the USB link's 15 ms

        // 500 Hz is not accepted: the rate falls back to 48000 and a fresh buffer replaces the
        // rebuilt one.
        desktopSendsState("{\"speaker\":{\"sampleRate\":500}}");
        phoneReads();
        assertEquals(48000, ConnectionController.activeSampleRate);
        assertNotSame(rebuilt, ConnectionController.audioEngine);
        // Stops the restarted speaker so it does not keep running into later tests.
        ConnectionController.INSTANCE.stopSpeaker();
    }

    @Test
    public void theDesktopsMicGainIsKeptIn02To3AndIgnoredRightAfterALocalChange() {
        // A lastStartMs of 0 lies far in the past, so the desktop's gains are applied.
        ConnectionController.lastStartMs = 0;
        // 9 is clamped to 3.0 and, next, 0.01 to 0.2.
        desktopSendsState("{\"mic\":{\"gain\":9}}");
        phoneReads();
        assertEquals(3.0f, state().micGain, 0f);
        desktopSendsState("{\"mic\":{\"gain\":0.01}}");
        phoneReads();
        assertEquals(0.2f, state().micGain, 0f);
        // With a start just now, the desktop's gain of 1 is ignored and 0.2 stays.
        ConnectionController.lastStartMs = System.currentTimeMillis();
        desktopSendsState("{\"mic\":{\"gain\":1}}");
        phoneReads();
        assertEquals(0.2f, state().micGain, 0f);
    }
}
