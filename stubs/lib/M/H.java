package M;

/** Stand-in for Compose's DisposableEffectScope under the name the code calls: the receiver of a DisposableEffect body. */
public final class H {
    public static final H a = new H();

    private H() {
    }
}
