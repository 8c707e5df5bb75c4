package intrinsics;

/** Stand-in for Kotlin's checkNotNullExpressionValue under a readable name. */
public final class Checks {
    private Checks() {
    }

    public static void check(String expression, Object value) {
        S1.i.d(expression, value);
    }
}
