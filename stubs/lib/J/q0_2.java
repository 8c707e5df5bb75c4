package J;

/** Stand-in for Material 3's NavigationBar ({@code a}) and NavigationBarItem ({@code b}) under the name the code calls. */
public final class q0_2 {
    private q0_2() {
    }

    /** NavigationBar: its items get the RowScope. */
    public static void a(ui.UiModifier modifier, long containerColor, long contentColor, float tonalElevation, Object windowInsets,
            Object content, runtime.Composer composer, int changed) {
        M.p_2 c = (M.p_2) composer;
        c.emit("NavigationBar", modifier);
        U.a_2.call(content, w.U_2.a_3, c, true);
        c.endEmit();
    }

    /** NavigationBarItem: a Tab node (no mask: always enabled) with its icon and label. */
    public static void b(w.U_2 rowScope, boolean selected, R1.a_2<?> onClick, Object icon, ui.UiModifier modifier, boolean enabled,
            Object label, boolean alwaysShowLabel, Object colors, Object interactionSource, runtime.Composer composer,
            int changed) {
        M.p_2 c = (M.p_2) composer;
        node.LayoutNode n = c.emit("Tab", modifier);
        n.value = Boolean.valueOf(selected);
        n.onClick = onClick;
        U.a_2.slot(c, 1, icon, null, false);
        U.a_2.slot(c, 2, label, null, false);
        c.endEmit();
    }
}
