package runtime;

/** Stand-in for Compose's PersistentCompositionLocalMap under a second readable name. */
public interface CompositionLocals {
}
