package material;

/** Stand-in for Material 3's ColorScheme under a readable name. */
public final class ThemeColors extends J.F_2 {
    public ThemeColors(long... colors) {
        super(colors);
    }
}
