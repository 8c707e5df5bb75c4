package app.meter;

/**
 * The mic and speaker meters' scale: an RMS of 0..1 becomes its dBFS, drawn linearly from -60 dB
 * (empty) to 0 dB (full), and the dB text. Silence reads "-∞ dB".
 */
public final class LevelMeter {
    public static D1.g_2 toMeterLevel(float rms) {
        if (!(rms > 0.0F)) {
            return new D1.g_2(0.0F, "-∞ dB");
        }
        double db = 20.0 * Math.log10(Math.min(rms, 1.0F));
        float level = (float) Math.max(0.0, (db + 60.0) / 60.0);
        return new D1.g_2(level, Math.round(db) + " dB");
    }
}
