package androidx.compose.material3;

/** Stand-in for Material 3's Switch under the name the code calls: a Switch node (the call has no mask: always enabled). */
public final class a_2 {
    private a_2() {
    }

    public static void a(boolean checked, R1.c_2 onCheckedChange, ui.UiModifier modifier, Object thumbContent, boolean enabled,
            Object colors, Object interactionSource, runtime.Composer composer, int changed) {
        M.p_2 c = (M.p_2) composer;
        node.LayoutNode n = c.emit("Switch", modifier);
        n.value = Boolean.valueOf(checked);
        n.onValueChange = onCheckedChange;
        c.endEmit();
    }
}
