package a2;

import kotlin.text.StringsKt;

/** Stand-in for Kotlin's startsWith and toIntOrNull under the names the code calls. */
public final class l_2 {
    private l_2() {
    }

    public static boolean U(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static Integer V(String s) {
        return StringsKt.toIntOrNull(s);
    }
}
