package lambdas;

/** Stand-in for Compose's ComposableLambdaImpl as made by composableLambdaInstance (the singletons). */
public class KeyedLambda extends U.a_2 {
    public KeyedLambda(int key, Object block, boolean tracked) {
        super(key, tracked, block);
    }
}
