package scopes;

/** Stand-in for kotlinx's CoroutineDispatcher as a context element, under a readable name (a type only). */
public interface ScopedElement extends elements.ContextElement {
}
