package lambdas;

/** Stand-in for Compose's rememberComposableLambda under readable names: the same as {@code U.f_2.b}. */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambda remember(int key, Object block, runtime.UiComposer composer) {
        return U.f_2.b(key, block, composer);
    }

    public static ComposableLambda rememberLambda(int key, Object block, runtime.Composer composer) {
        return U.f_2.b(key, block, (M.p_2) composer);
    }
}
