package runtime;

/** Stand-in for Compose's MutableState under a readable name. */
public interface MutableState<T> extends state.MutableState<T> {
    void setValue(T value);
}
