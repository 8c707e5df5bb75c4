package graphics;

/** Stand-in for Compose's Color under a readable name: a boxed packed colour. */
public final class UiColor extends f0.u_2 {
    public final long value;

    public UiColor(long value) {
        this.value = value;
    }

    public static long withAlpha(float alpha, long color) {
        return b(alpha, color);
    }
}
