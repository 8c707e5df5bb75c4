package units;

/** Stand-in for Compose's {@code .sp} and BorderStroke helpers under the name the code calls. */
public final class Sizes {
    private Sizes() {
    }

    public static long sp(int value) {
        return s2.d_2.z(value);
    }

    public static long sp(double value) {
        return s2.d_2.y(value);
    }

    public static border.BorderLine border(float width, long color) {
        return s2.d_2.a(width, color);
    }
}
