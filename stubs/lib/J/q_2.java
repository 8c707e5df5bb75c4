package J;

/** Stand-in for Material 3's DropdownMenuItem under the name the code calls: a MenuItem node (no mask: always enabled). */
public final class q_2 {
    private q_2() {
    }

    public static void b(Object text, R1.a_2<?> onClick, ui.UiModifier modifier, Object leadingIcon, Object trailingIcon,
            boolean enabled, Object colors, Object contentPadding, Object interactionSource, runtime.Composer composer,
            int changed) {
        M.p_2 c = (M.p_2) composer;
        node.LayoutNode n = c.emit("MenuItem", modifier);
        n.onClick = onClick;
        U.a_2.slot(c, 1, leadingIcon, null, false);
        U.a_2.slot(c, 2, text, null, false);
        U.a_2.slot(c, 3, trailingIcon, null, false);
        c.endEmit();
    }
}
