package lang;

/** Stand-in for Kotlin's Intrinsics under a readable name; the same checks as {@link S1.i}. */
public final class Checks {
    private Checks() {
    }

    public static void checkParameter(String name, Object value) {
        S1.i.e(name, value);
    }

    public static void checkNotNullParameter(String name, Object value) {
        S1.i.e(name, value);
    }

    public static boolean areEqual(Object first, Object second) {
        return S1.i.a(first, second);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        S1.i.d(expression, value);
    }
}
