package core;

/** Stand-in for Kotlin's Result.Failure under its readable name: what {@code support.Failures.failure} returns. */
public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
