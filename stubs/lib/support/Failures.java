package support;

/** Stand-in for Kotlin's createFailure under a readable name: returns a {@link core.ResultFailure}. */
public final class Failures {
    private Failures() {
    }

    public static Object failure(Throwable exception) {
        return new core.ResultFailure(exception);
    }
}
