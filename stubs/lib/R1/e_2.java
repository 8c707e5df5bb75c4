package R1;

/** Stand-in for Kotlin's Function2 under the name the code calls: {@code f(a, b)} invokes it. */
public interface e_2 {
    Object f(Object first, Object second);
}
