package R1;

/** Stand-in for Kotlin's Function3 under the name the code calls: {@code e(a, b, c)} invokes it. */
public interface f_2 {
    Object e(Object first, Object second, Object third);
}
