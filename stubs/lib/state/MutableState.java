package state;

/** Stand-in for Compose's State under a second readable name. */
public interface MutableState<T> extends runtime.ValueState<T> {
}
