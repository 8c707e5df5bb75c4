package I1;

/** Stand-in for Kotlin's Continuation (a type only: an effect's scope and continuation are one object under both names). */
public interface d_2 {
}
