package I1;

/** Stand-in for Kotlin's Continuation (a type only; see contract 2). */
public interface d_2 {
}
