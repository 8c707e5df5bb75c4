package s2;

/** Stand-in for Kotlin's Result functions: {@code n} is createFailure (a {@link D1.i}), {@code M} throwOnFailure. */
public final class l_2 {
    private l_2() {
    }

    public static Object n(Throwable exception) {
        return new D1.i(exception);
    }

    public static void M(Object result) {
        if (result instanceof D1.i) {
            l_2.<RuntimeException>sneakyThrow(((D1.i) result).exception);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> void sneakyThrow(Throwable exception) throws E {
        throw (E) exception;
    }
}
