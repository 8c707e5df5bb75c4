package coroutines;

/** Stand-in for Kotlin's Continuation under a readable name (a type only: an effect's scope and continuation are one object under both names). */
public interface Continuation {
}
