package runtime;

/** Stand-in for Compose's MutableIntState under a third readable name. */
public interface IntState extends state.StateHolder {
}
