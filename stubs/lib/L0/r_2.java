package L0;

/** Stand-in for Compose's FontFamily under the name the code calls: the generic family name. */
public final class r_2 implements text.TextFamily {
    /** FontFamily.Monospace. */
    public static final r_2 c = new r_2("monospace");

    public final String name;

    public r_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
