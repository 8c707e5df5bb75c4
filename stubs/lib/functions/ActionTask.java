package functions;

/**
 * Stand-in for Kotlin's Function0 under its readable name; the same type as {@link R1.a_2}.
 * Implementations override one of {@code a()}, {@code invoke()} or {@code run()}; the other two
 * reach it.
 */
public interface ActionTask extends R1.a_2<Object> {
    @Override
    default Object a() {
        return invoke();
    }

    default Object invoke() {
        return run();
    }

    default Object run() {
        return a();
    }
}
