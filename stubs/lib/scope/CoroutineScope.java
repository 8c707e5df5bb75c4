package scope;

/** Stand-in for kotlinx's CoroutineScope under a readable name (a type only; see contract 2). */
public interface CoroutineScope {
}
