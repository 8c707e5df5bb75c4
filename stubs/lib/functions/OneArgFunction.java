package functions;

/** Stand-in for Kotlin's Function1 under a readable name; {@code g} reaches {@code handle}. */
public interface OneArgFunction extends R1.c_2 {
    Object handle(Object value);

    @Override
    default Object g(Object value) {
        return handle(value);
    }
}
