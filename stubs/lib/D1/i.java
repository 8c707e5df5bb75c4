package D1;

/** Stand-in for Kotlin's Result.Failure: what {@code s2.l_2.n} returns, holding the exception. */
public final class i {
    public final Throwable exception;

    public i(Throwable exception) {
        this.exception = exception;
    }
}
