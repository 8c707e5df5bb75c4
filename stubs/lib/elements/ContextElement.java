package elements;

/** Stand-in for Kotlin's CoroutineContext.Element under a readable name (a type only). */
public interface ContextElement {
}
