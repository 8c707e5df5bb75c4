package R1;

/** Stand-in for Kotlin's Function0 under the name the code calls: {@code a()} invokes it. */
public interface a_2<R> {
    R a();
}
