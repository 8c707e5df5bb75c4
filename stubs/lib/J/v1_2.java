package J;

/** Stand-in for Material 3's clickable Surface under the name the code calls: a Button node (default bit 2 means enabled). */
public final class v1_2 {
    private v1_2() {
    }

    public static void b(R1.a_2<?> onClick, ui.UiModifier modifier, boolean enabled, Object shape, long color, long contentColor,
            float tonalElevation, Object border, Object interactionSource, Object content, runtime.Composer composer,
            int changed, int defaults) {
        L0_2.button("Button", onClick, modifier, (defaults & 4) != 0 || enabled, content, false, composer);
    }
}
