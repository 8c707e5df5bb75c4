package R1;

/** Stand-in for Kotlin's Function1 under the name the code calls: {@code g(x)} invokes it. */
public interface c_2 {
    Object g(Object value);
}
