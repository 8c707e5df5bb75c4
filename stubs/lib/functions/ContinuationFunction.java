package functions;

/** Stand-in for Kotlin's Function2 under a readable name; {@code f} reaches {@code invoke}. */
public interface ContinuationFunction extends R1.e_2 {
    Object invoke(Object first, Object second);

    @Override
    default Object f(Object first, Object second) {
        return invoke(first, second);
    }
}
