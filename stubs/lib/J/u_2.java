package J;

/** Stand-in for Material 3's BadgedBox under the name the code calls: the content, then its badge. */
public final class u_2 {
    private u_2() {
    }

    public static void b(Object badge, ui.UiModifier modifier, Object content, runtime.Composer composer, int changed) {
        M.p_2 c = (M.p_2) composer;
        c.emit("BadgedBox", modifier);
        U.a_2.slot(c, 1, content, null, true);
        U.a_2.slot(c, 2, badge, null, true);
        c.endEmit();
    }
}
