package J;

/** Stand-in for Material 3's ColorSchemeKt under the name the code calls: the LocalColorScheme key and token lookup. */
public final class H {
    public static final M.S0_2 a = material.ThemeLocals.colors;

    private H() {
    }

    /** The current scheme's colour for a ColorSchemeKeyTokens ordinal + 1 (the tokens the code reads). */
    public static long d(int token, runtime.Composer composer) {
        long[] colors = ((F_2) ((M.p_2) composer).k(a)).colors;
        switch (token) {
            case 11:
                return colors[3];
            case 18:
                return colors[16];
            case 24:
                return colors[26];
            case 35:
                return colors[15];
            case 39:
                return colors[32];
            default:
                throw new IllegalArgumentException("colour token " + token);
        }
    }
}
