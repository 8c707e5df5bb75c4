/*
 * Drives AudioJitterBuffer directly through its fields (ring, pendingFrames, fading, gain, delay)
 * and then calls process for 480 frames at a time. The four tests cover the silent wait and the
 * fade-in, an underrun that fades out and adds delay up to a cap, the slow shrinking of a grown
 * delay, and playing faster or slower when the backlog leaves the band.
 */
package app.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** At 48000 Hz with a 40 ms target: delay 1920 frames, band 1248..2592, underrun step 960, cap 10560. */
public class AudioJitterBufferTest {
    /**
     * Holds 480 frames of two samples each, so frame n is read at index 2 * n.
     */
    private final short[] out = new short[960];

    /** {@code pending} frames of one value, as the socket leaves them once playback may start. */
    private static AudioJitterBuffer playing(int pending) {
        AudioJitterBuffer buffer = new AudioJitterBuffer(48000, 40);
        // Every buffered sample is 10000, so any lower output value comes from gain or fading, not
        // from the content.
        Arrays.fill(buffer.ring, (short) 10000);
        buffer.pendingFrames = pending;
        // Setting fading lets playback begin on the first call. The first test clears it to show
        // the wait.
        buffer.fading = true;
        return buffer;
    }

    @Test
    public void playbackWaitsInSilenceThenFadesInOver15Ms() {
        AudioJitterBuffer buffer = playing(1920);
        // With fading off, process writes silence and takes nothing from the buffer, so
        // pendingFrames stays at 1920.
        buffer.fading = false;
        buffer.process(out, 480);
        assertEquals(0, out[0]);
        assertEquals(1920, buffer.pendingFrames);
        buffer.fading = true;
        buffer.process(out, 480);
        // A 15 ms ramp at 48 kHz lasts 720 frames, so frame 359 is about halfway up and reads near
        // 5000.
        assertEquals(14, out[0], 1);
        assertEquals(5000, out[2 * 359], 20);
        buffer.process(out, 480);
        // This call plays frames 480..959, and the 720-frame ramp ends 240 frames into it. From
        // there on the output is full scale.
        assertEquals(10000, out[2 * 240]);
        assertEquals(10000, out[959]);
        // 1920 - 2 * 480 = 960 frames are left.
        assertEquals(960, buffer.pendingFrames);
    }

    @Test
    public void anUnderrunFadesOutAndAdds20MsOfDelayUpToTheCapThatSetDelayMsAlsoKeeps() {
        // 100 frames cannot fill a 480-frame call, so this call underruns.
        AudioJitterBuffer buffer = playing(100);
        buffer.gain = 1f;
        buffer.process(out, 480);
        assertEquals(10000, out[0]);
        assertEquals(5000, out[2 * 50]);
        assertEquals(0, out[2 * 100] + out[959]);
        assertFalse(buffer.fading);
        assertEquals(0, buffer.pendingFrames);
        // The target 1920 plus one 960-frame underrun step gives 2880.
        assertEquals(2880, buffer.delay);
        // Twenty more underruns would add 19200 frames, but the delay stops at the 10560 cap.
        for (int k = 0; k < 20; k++) {
            buffer.fading = true;
            buffer.process(out, 480);
        }
        assertEquals(10560, buffer.delay);
        buffer.reset();
        assertEquals(1920, buffer.delay);
        // A 0 ms request gives 480 frames (10 ms), not zero, and a 1000 ms request (48000 frames)
        // is held to the cap.
        buffer.setDelayMs(0);
        assertEquals(480, buffer.delay);
        buffer.setDelayMs(1000);
        assertEquals(10560, buffer.targetDelay);
    }

    @Test
    public void aGrownDelayShrinks5MsPer15sOfPlayNotBelowTheTarget() {
        AudioJitterBuffer buffer = playing(0);
        buffer.delay = 2880;
        for (int call = 1; call <= 3000; call++) {
            // Keeping the backlog equal to the delay avoids both an underrun and any change of
            // rate.
            buffer.pendingFrames = buffer.delay;
            buffer.process(out, 480);
            // 1499 calls are 719520 frames, just under 15 s at 48 kHz, so no shrink has happened
            // yet. After 3000 calls (30 s) two 240-frame steps take 2880 down to 2400.
            if (call == 1499) {
                assertEquals(2880, buffer.delay);
            }
        }
        assertEquals(2400, buffer.delay);
        // One 15 s shrink would take 2000 to 1760, but it stops at the 1920 target.
        buffer.delay = 2000;
        for (int call = 0; call < 1500; call++) {
            buffer.pendingFrames = buffer.delay;
            buffer.process(out, 480);
        }
        assertEquals(1920, buffer.delay);
    }

    @Test
    public void aBacklogAboveTheBandPlaysFasterAndOneBelowItSlower() {
        // 7600 is above the band's top of 2592, so ten calls take slightly more than their nominal
        // 4800 frames.
        AudioJitterBuffer buffer = playing(7600);
        for (int k = 0; k < 10; k++) {
            buffer.process(out, 480);
        }
        int consumed = 7600 - buffer.pendingFrames;
        assertTrue("consumed " + consumed, consumed > 4800 && consumed <= 4808);
        // The faster playback still keeps the level near 10000.
        assertEquals(10000, out[959], 20);
        // 1200 is below the band's floor of 1248, so two calls take slightly fewer than 960
        // frames.
        buffer = playing(1200);
        buffer.process(out, 480);
        buffer.process(out, 480);
        consumed = 1200 - buffer.pendingFrames;
        assertTrue("consumed " + consumed, consumed < 960 && consumed >= 957);
    }
}
