/*
 * Checks how LevelMeter.toMeterLevel turns an RMS amplitude into a meter level and a dB label, for
 * silence, invalid input and values past both ends of the scale.
 */
package app.meter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LevelMeterTest {
    private static void reads(float rms, float level, String text) {
        D1.g_2 reading = LevelMeter.toMeterLevel(rms);
        assertEquals("level of " + rms, level, (Float) reading.d, 0.001f);
        assertEquals("text of " + rms, text, reading.e);
    }

    @Test
    public void silenceReadsMinusInfinityAndTheScaleIsClampedAtBothEnds() {
        reads(0f, 0f, "-∞ dB");
        reads(-0.5f, 0f, "-∞ dB");
        reads(Float.NaN, 0f, "-∞ dB");
        reads(1f, 1f, "0 dB");
        reads(4f, 1f, "0 dB");
        // 0.1 is -20 dB, and its level 2/3 is (-20 + 60) / 60 on a scale from -60 dB (0) to 0 dB
        // (1); -80 dB still shows as text while its level clamps to 0.
        reads(0.1f, 2f / 3, "-20 dB");
        reads(0.001f, 0f, "-60 dB");
        reads(0.0001f, 0f, "-80 dB");
    }
}
