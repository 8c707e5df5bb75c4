package functions;

/** Stand-in for Kotlin's Function1 under a readable name; {@code g} reaches {@code invoke}. */
public interface ValueFunction extends R1.c_2 {
    Object invoke(Object value);

    @Override
    default Object g(Object value) {
        return invoke(value);
    }
}
