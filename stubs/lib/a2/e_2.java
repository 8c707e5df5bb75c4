package a2;

import kotlin.text.StringsKt;

/** Stand-in for Kotlin's string functions (Kotlin whitespace) under the names the code calls. */
public final class e_2 {
    private e_2() {
    }

    public static boolean e0(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    public static CharSequence o0(CharSequence s) {
        return StringsKt.trim(s);
    }

    /** take(n). */
    public static String n0(int n, String s) {
        return StringsKt.take(s, n);
    }
}
