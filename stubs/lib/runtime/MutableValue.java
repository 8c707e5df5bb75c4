package runtime;

/** Stand-in for Compose's MutableState under a third readable name: every state name at once. */
public interface MutableValue<T> extends M.b0_2<T> {
}
