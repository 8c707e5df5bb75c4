package text;

/** Stand-in for Compose's FontFamily companion under a readable name. */
public final class TextFamilies {
    public static final TextFamily monospace = L0.r_2.c;

    private TextFamilies() {
    }
}
