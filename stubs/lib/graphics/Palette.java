package graphics;

/** Stand-in for the default icon fill (Color.Black) under a readable name. */
public final class Palette {
    public static final long iconFill = f0.u_2.b;

    private Palette() {
    }
}
