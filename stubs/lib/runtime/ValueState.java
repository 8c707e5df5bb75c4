package runtime;

/** Stand-in for Compose's State under a readable name. */
public interface ValueState<T> extends M.R0_2<T> {
}
