package material;

/** Stand-in for Material 3's MaterialTheme under a readable name: provides the colour scheme to its content. */
public final class ThemeComposable {
    private ThemeComposable() {
    }

    public static void theme(ThemeColors scheme, Object shapes, Object typography, lambdas.ComposableBody content,
            runtime.UiComposer composer, int changed) {
        runtime.LocalMap outer = composer.locals;
        composer.locals = outer.with(ThemeLocals.colors, scheme);
        U.a_2.slot(composer, 1, content, null, false);
        composer.locals = outer;
    }
}
