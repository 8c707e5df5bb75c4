package runtime;

/** Stand-in for Compose's PersistentCompositionLocalMap under a readable name. */
public interface LocalValueMap {
}
