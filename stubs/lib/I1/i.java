package I1;

/** Stand-in for Kotlin's CoroutineContext (a type only). */
public interface i {
}
