package M;

/** Stand-in for Compose's PersistentCompositionLocalMap under the name the code calls. */
public interface m0_2 {
}
