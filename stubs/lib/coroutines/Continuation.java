package coroutines;

/** Stand-in for Kotlin's Continuation under a readable name (a type only; see contract 2). */
public interface Continuation {
}
