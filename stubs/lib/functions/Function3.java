package functions;

/** Stand-in for Kotlin's Function3 under a readable name; {@code e} reaches {@code invoke}. */
public interface Function3 extends R1.f_2 {
    Object invoke(Object first, Object second, Object third);

    @Override
    default Object e(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }
}
