package lambdas;

/** Stand-in for Compose's ComposableLambda under a readable name: callable through every block interface. */
public interface ComposableLambda extends R1.e_2, R1.f_2, functions.ContinuationFunction, functions.ThreeArgFunction, functions.QuadFunction {
}
