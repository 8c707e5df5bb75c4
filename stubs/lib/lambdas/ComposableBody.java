package lambdas;

/** Stand-in for Compose's ComposableLambda under a second readable name. */
public interface ComposableBody extends ComposableLambda {
}
