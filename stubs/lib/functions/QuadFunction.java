package functions;

/** Stand-in for Kotlin's Function4 as the lazy-list item lambda: (scope, index, composer, changed). */
public interface QuadFunction {
    Object invoke(Object scope, Comparable index, Object composer, Object changed);
}
