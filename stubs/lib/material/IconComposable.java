package material;

/** Stand-in for Material 3's Icon under a second readable name: hands on to {@code J.U_2.a}. */
public final class IconComposable {
    private IconComposable() {
    }

    public static void icon(Object imageVector, String contentDescription, ui.UiModifier modifier, long tint,
            runtime.Composer composer, int changed, int defaults) {
        J.U_2.a(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
