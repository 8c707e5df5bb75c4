package a;

import kotlin.ranges.RangesKt;

/** Stand-in for Kotlin's range functions (coerceIn, until) and two Compose geometry packers, merged under one name. */
public final class a_2 {
    private a_2() {
    }

    public static float t(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int u(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static long v(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** {@code from until until}. */
    public static X1.b_2 d0(int from, int until) {
        return new X1.b_2(from, until - 1);
    }

    /** CornerRadius(x, y), packed as two float bit patterns, x in the high 32 bits. */
    public static long a(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** Size(width, height), packed as two float bit patterns, x in the high 32 bits. */
    public static long d(float width, float height) {
        return a(width, height);
    }
}
