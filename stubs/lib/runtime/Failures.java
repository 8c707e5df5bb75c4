package runtime;

import core.ResultFailure;

/** Stand-in for Kotlin's Result functions under a readable name (its non-Compose members). */
public final class Failures {
    private Failures() {
    }

    /** throwOnFailure: rethrows the exception a {@link ResultFailure} holds. */
    public static void throwOnFailure(Object result) {
        if (result instanceof ResultFailure) {
            Failures.<RuntimeException>sneakyThrow(((ResultFailure) result).exception);
        }
    }

    /** createFailure, called to swallow an exception. */
    public static Object log(Throwable exception) {
        return new ResultFailure(exception);
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> void sneakyThrow(Throwable exception) throws E {
        throw (E) exception;
    }
}
