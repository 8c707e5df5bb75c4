package scope;

/** Stand-in for kotlinx's CoroutineScope under a readable name (a type only: an effect's scope and continuation are one object under both names). */
public interface CoroutineScope {
}
