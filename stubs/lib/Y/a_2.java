package Y;

/** Stand-in for Compose's materializeModifier under the name the code calls: returns the chain unchanged. */
public final class a_2 {
    private a_2() {
    }

    public static q_2 d(M.p_2 composer, ui.UiModifier m) {
        return (q_2) m;
    }
}
