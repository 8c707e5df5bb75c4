package strings;

/** Stand-in for Kotlin's isBlank under a readable name. */
public final class Strings {
    private Strings() {
    }

    public static boolean isBlank(CharSequence s) {
        return a2.e_2.e0(s);
    }
}
