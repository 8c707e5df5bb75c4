package M;

/** Stand-in for Compose's CompositionLocal under the name the code calls: a key with a default; read with {@code p_2.k}. */
public class S0_2 {
    private final R1.a_2<?> defaultValue;

    public S0_2(R1.a_2<?> defaultValue) {
        this.defaultValue = defaultValue;
    }

    Object defaultValue() {
        return defaultValue.a();
    }
}
