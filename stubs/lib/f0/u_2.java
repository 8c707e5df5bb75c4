package f0;

/** Stand-in for Compose's Color (value class and companion) under the name the code calls. */
public class u_2 {
    /** Color.Black. */
    public static final long b = 0xFF000000L << 32;
    /** Color.Transparent. */
    public static final long f = 0L;

    protected u_2() {
    }

    /** {@code color.copy(alpha = alpha)}. */
    public static long b(float alpha, long color) {
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return (color & 0x00ffffffffffffffL) | (a << 56);
    }
}
