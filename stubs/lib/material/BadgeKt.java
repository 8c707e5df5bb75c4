package material;

/** Stand-in for Material 3's Badge under a readable name: a Badge node with its content (a plain dot when none). */
public final class BadgeKt {
    private BadgeKt() {
    }

    public static void Badge(ui.UiModifier modifier, long containerColor, long contentColor, Object content,
            runtime.Composer composer, int changed, int defaults) {
        M.p_2 c = (M.p_2) composer;
        c.emit("Badge", modifier);
        U.a_2.slot(c, 1, content, w.U_2.a_3, true);
        c.endEmit();
    }
}
