package M;

/** Stand-in for Compose's State under the name the code calls. */
public interface R0_2<T> {
    T getValue();
}
