package D1;

/** Stand-in for Kotlin's Lazy: {@code getValue} computes the value once, on first call. */
public interface k_2 {
    Object getValue();
}
