package runtime;

/** Stand-in for Compose's staticCompositionLocalOf key under a readable name. */
public class StaticLocal extends M.S0_2 {
    public StaticLocal(R1.a_2<?> defaultValue) {
        super(defaultValue);
    }
}
