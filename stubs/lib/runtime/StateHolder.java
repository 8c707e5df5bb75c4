package runtime;

/** Stand-in for Compose's MutableIntState under a second readable name. */
public interface StateHolder extends state.StateHolder {
    int intValue();
}
