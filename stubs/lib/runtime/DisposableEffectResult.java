package runtime;

/** Stand-in for Compose's DisposableEffectResult: what a DisposableEffect body returns, disposed when it leaves. */
public interface DisposableEffectResult {
    void dispose();
}
