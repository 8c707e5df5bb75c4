package text;

/** Stand-in for Kotlin's isBlank and trim (kotlin.text) under a readable name. */
public final class Texts {
    private Texts() {
    }

    public static boolean isBlank(CharSequence s) {
        return a2.e_2.e0(s);
    }

    public static CharSequence trim(CharSequence s) {
        return a2.e_2.o0(s);
    }
}
