package S1;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for Kotlin's Intrinsics under the name the code calls; hands on to kotlin-stdlib. */
public final class i {
    private i() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void d(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(String parameter, Object value) {
        Intrinsics.checkNotNullParameter(value, parameter);
    }

    /** Always throws: callers write {@code i("x"); throw null;}. */
    public static void i(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }
}
