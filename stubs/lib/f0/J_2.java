package f0;

/** Stand-in for Compose's colour helpers and RectangleShape under the name the code calls (colours are packed sRGB longs). */
public final class J_2 {
    /** RectangleShape. */
    public static final graphics.Shape a_3 = new graphics.Shape() {
        @Override
        public String toString() {
            return "RectangleShape";
        }
    };

    private J_2() {
    }

    /** {@code Color(argb)}: the ARGB int in the high 32 bits. */
    public static long c(int argb) {
        return (argb & 0xffffffffL) << 32;
    }

    /** {@code foreground.compositeOver(background)}. */
    public static long l(long fg, long bg) {
        float fa = channel(fg, 24);
        float ba = channel(bg, 24);
        float a = fa + ba * (1f - fa);
        int argb = Math.round(a * 255f) << 24;
        for (int shift = 16; shift >= 0; shift -= 8) {
            float v = a == 0f ? 0f : (channel(fg, shift) * fa + channel(bg, shift) * ba * (1f - fa)) / a;
            argb |= Math.round(v * 255f) << shift;
        }
        return c(argb);
    }

    static float channel(long color, int shift) {
        return ((color >>> (32 + shift)) & 0xff) / 255f;
    }
}
