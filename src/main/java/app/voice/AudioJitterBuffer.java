/*
 * Buffers interleaved stereo 16-bit samples in a ring and plays them out at a chosen delay, fading
 * in when playback starts, fading out and padding with silence on underrun, and nudging the read
 * rate by 0.15 percent to keep the buffered amount near the delay. process is the reader and all
 * of its state is guarded by lock, which reset and setDelayMs also take. process only plays while
 * fading is true; otherwise it writes silence.
 */
package app.voice;

import java.util.Arrays;

import kotlin.ranges.RangesKt;

public final class AudioJitterBuffer {
    public final int attackFrames;
    public final int capacity;
    public boolean fading;
    public float gain;
    public final float gainStep;
    public final Object lock;
    public final int maxDelay;
    public double phase;
    public int readPos;
    public final int releaseStep;
    public final int resetPeriod;
    public final int sampleRate;
    /**
     * Holds capacity stereo frames as left, right pairs, so frame f sits at indices 2f and 2f+1;
     * capacity equals sampleRate, about one second of audio.
     */
    public final short[] ring;
    public int fadeCount;
    public int delay;
    public int targetDelay;
    public int pendingFrames;
    public int silenceCount;
    public volatile float volume = 1.0f;

    public AudioJitterBuffer(int sampleRate, int delayMs) {
        this.sampleRate = sampleRate;
        this.capacity = sampleRate;
        this.ring = new short[sampleRate * 2];
        this.lock = new Object();
        // Delays are counted in frames: 100 ms at 48000 Hz gives 4800.
        this.delay = this.targetDelay = (delayMs * sampleRate) / 1000;
        // Upper bound for delay growth after underruns: 220 ms, which is 10560 frames at 48000 Hz.
        this.maxDelay = (sampleRate * 220) / 1000;
        // Gain rises by this much per output frame, so a fade-in from 0 reaches 1 after about 15
        // ms, 720 frames at 48000 Hz.
        this.gainStep = 1.0f / (sampleRate * 0.015f);
        // resetPeriod is 15 seconds of frames and releaseStep is a thousandth of that, 15 ms,
        // which is 720 frames at 48000 Hz; attackFrames is 20 ms, 960 frames.
        this.resetPeriod = sampleRate * 15;
        this.attackFrames = (sampleRate * 20) / 1000;
        this.releaseStep = this.resetPeriod / 1000;
    }

    /**
     * Fills n stereo frames, that is 2n shorts, of outputBuffer, which must hold at least 2n
     * entries.
     */
    public final void process(short[] outputBuffer, int n) {
        synchronized (this.lock) {
            if (this.fading) {
                // Speeding up also needs more than n + 2 frames buffered, so the faster read has
                // data to advance through.
                int fastLimit = n + 2;
                int pending = this.pendingFrames;
                // Underrun example: n = 480 with 100 pending frames; those 100 frames fade
                // linearly from the current gain toward 0, shorts 200 to 959 are zeroed, playback
                // stops and delay grows by 20 ms, capped at maxDelay.
                if (pending < n) {
                    // Underrun: fade out what is left, pad with silence and grow the delay.
                    int pos = this.readPos;
                    for (int frame = 0; frame < pending; frame++) {
                        float fade = (float) (pending - frame) / (pending < 1 ? 1 : pending) * this.gain;
                        int src = pos * 2;
                        int dst = frame * 2;
                        short[] samples = this.ring;
                        outputBuffer[dst] = (short) (int) (samples[src] * fade);
                        outputBuffer[dst + 1] = (short) (int) (samples[src + 1] * fade);
                        if (++pos >= this.capacity) {
                            pos = 0;
                        }
                    }
                    int end = n * 2;
                    for (int k = pending * 2; k < end; k++) {
                        outputBuffer[k] = 0;
                    }
                    this.readPos = pos;
                    this.phase = 0.0d;
                    this.pendingFrames = 0;
                    this.fading = false;
                    this.gain = 0.0f;
                    this.silenceCount = 0;
                    this.delay = Math.min(this.maxDelay, this.delay + ((this.sampleRate * 20) / 1000));
                    return;
                }
                // Margins are the smaller of 20 ms or 15 ms and 35 percent of delay; with delay
                // 4800 at 48000 Hz the upper margin is 960 and the lower is 720, so the rate
                // changes only above 5760 or below 4080 buffered frames.
                int upperMargin = Math.min(this.attackFrames, (this.delay * 35) / 100);
                int lowerMargin = Math.min(this.releaseStep, (this.delay * 35) / 100);
                int buffered = this.pendingFrames;
                int currentDelay = this.delay;
                // Play slightly faster or slower to drift back toward the wanted delay.
                double step;
                if (buffered > upperMargin + currentDelay && buffered > fastLimit) {
                    step = 1.0015d;
                } else if (buffered < currentDelay - lowerMargin && buffered > n) {
                    step = 0.9985d;
                } else {
                    step = 1.0d;
                }
                int pos = this.readPos;
                double phaseNow = this.phase;
                float gainNow = this.gain;
                int consumed;
                // At unit rate with no fractional position, frames are copied directly, and gain
                // is applied only while it is still ramping up.
                if (step == 1.0d && phaseNow == 0.0d) {
                    for (int frame = 0; frame < n; frame++) {
                        if (gainNow < 1.0f) {
                            gainNow = Math.min(1.0f, gainNow + this.gainStep);
                        }
                        int src = pos * 2;
                        int dst = frame * 2;
                        short[] samples = this.ring;
                        // At gain 0.999 or above the samples are copied unscaled.
                        if (gainNow >= 0.999f) {
                            outputBuffer[dst] = samples[src];
                            outputBuffer[dst + 1] = samples[src + 1];
                        } else {
                            outputBuffer[dst] = (short) (int) (samples[src] * gainNow);
                            outputBuffer[dst + 1] = (short) (int) (samples[src + 1] * gainNow);
                        }
                        pos++;
                        if (pos >= this.capacity) {
                            pos = 0;
                        }
                    }
                    consumed = n;
                } else {
                    // Linear interpolation between neighbouring frames.
                    consumed = 0;
                    for (int frame = 0; frame < n; frame++) {
                        if (gainNow < 1.0f) {
                            gainNow = Math.min(1.0f, gainNow + this.gainStep);
                        }
                        int next = pos + 1;
                        if (next >= this.capacity) {
                            next = 0;
                        }
                        int src = pos * 2;
                        int nextSrc = next * 2;
                        float frac = (float) phaseNow;
                        short[] samples = this.ring;
                        short left = samples[src];
                        float outLeft = ((samples[nextSrc] - left) * frac + left) * gainNow;
                        short right = samples[src + 1];
                        float outRight = ((samples[nextSrc + 1] - right) * frac + right) * gainNow;
                        int dst = frame * 2;
                        outputBuffer[dst] = (short) RangesKt.coerceIn((int) outLeft, -32768, Short.MAX_VALUE);
                        outputBuffer[dst + 1] = (short) RangesKt.coerceIn((int) outRight, -32768, Short.MAX_VALUE);
                        phaseNow += step;
                        // pos advances at most pendingFrames - 1 frames in one call; any phase
                        // left over stays in phaseNow for the next call.
                        for (; phaseNow >= 1.0d && consumed < this.pendingFrames - 1; consumed++) {
                            phaseNow -= 1.0d;
                            pos++;
                            if (pos >= this.capacity) {
                                pos = 0;
                            }
                        }
                    }
                }
                this.gain = gainNow;
                this.readPos = pos;
                this.phase = phaseNow;
                int remaining = this.pendingFrames - consumed;
                // Stored as zero rather than negative if consumed exceeds pendingFrames.
                this.pendingFrames = remaining < 0 ? 0 : remaining;
                int delayNow = this.delay;
                int target = this.targetDelay;
                // While delay sits above targetDelay, silenceCount accumulates played frames;
                // every resetPeriod of them (15 s) delay drops by 5 ms, never below targetDelay,
                // undoing the growth from underruns.
                if (delayNow > target) {
                    if ((this.silenceCount += n) >= this.resetPeriod) {
                        this.silenceCount = 0;
                        this.delay = Math.max(target, delayNow - ((this.sampleRate * 5) / 1000));
                    }
                } else {
                    this.silenceCount = 0;
                }
            } else {
                // While not fading, the whole 2n-short range is zeroed and no state changes.
                Arrays.fill(outputBuffer, 0, n * 2, (short) 0);
            }
        }
    }

    /**
     * Resets read position, fade state and gain, and returns delay to targetDelay; the ring
     * contents are left as they are.
     */
    public final void reset() {
        synchronized (this.lock) {
            this.fadeCount = 0;
            this.readPos = 0;
            this.phase = 0.0d;
            this.pendingFrames = 0;
            this.fading = false;
            this.gain = 0.0f;
            this.silenceCount = 0;
            this.delay = this.targetDelay;
        }
    }

    public final void setDelayMs(int i) {
        synchronized (this.lock) {
            int rate = this.sampleRate;
            // Converts milliseconds to frames and clamps between 10 ms and maxDelay: at 48000 Hz,
            // 5 ms becomes 480 and 500 ms becomes 10560, and both delay and targetDelay take the
            // result.
            this.delay = this.targetDelay = RangesKt.coerceIn((i * rate) / 1000, rate / 100, this.maxDelay);
            this.silenceCount = 0;
        }
    }
}
