package J;

/**
 * Stand-in for Material 3's buttons under the name the code calls: {@code b} Button, {@code d}
 * OutlinedButton, {@code e} TextButton, {@code c} IconButton. Each is a Button node whose content
 * is composed inside it; a set default bit 2 (or a mask-less call) means enabled.
 */
public final class L0_2 {
    private L0_2() {
    }

    public static void b(R1.a_2<?> onClick, ui.UiModifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, runtime.Composer composer,
            int changed, int defaults) {
        button("Button", onClick, modifier, (defaults & 4) != 0 || enabled, content, true, composer);
    }

    public static void d(R1.a_2<?> onClick, ui.UiModifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, runtime.Composer composer,
            int changed, int defaults) {
        button("Button", onClick, modifier, (defaults & 4) != 0 || enabled, content, true, composer);
    }

    public static void e(R1.a_2<?> onClick, ui.UiModifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, runtime.Composer composer,
            int changed) {
        button("Button", onClick, modifier, true, content, true, composer);
    }

    public static void c(R1.a_2<?> onClick, ui.UiModifier modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, runtime.Composer composer, int changed, int defaults) {
        button("IconButton", onClick, modifier, (defaults & 4) != 0 || enabled, content, false, composer);
    }

    /** A node of {@code role} with the click handler; content gets the RowScope when {@code rowContent}. */
    static void button(String role, R1.a_2<?> onClick, ui.UiModifier modifier, boolean enabled, Object content,
            boolean rowContent, runtime.Composer composer) {
        M.p_2 c = (M.p_2) composer;
        node.LayoutNode n = c.emit(role, modifier);
        n.onClick = onClick;
        n.enabled = enabled;
        U.a_2.call(content, w.U_2.a_3, c, rowContent);
        c.endEmit();
    }
}
