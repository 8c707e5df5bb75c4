package material;

/** Stand-in for Material 3's LocalColorScheme under a readable name: the same key as {@code J.H.a} (default: all colours 0). */
public final class ThemeLocals {
    public static final runtime.StaticLocal colors = new runtime.StaticLocal(() -> new J.F_2(new long[36]));

    private ThemeLocals() {
    }
}
