package layout;

/** Stand-in for Compose's RowScope under a readable name; the same object as {@code w.U_2.a_3}. */
public interface RowScopeImpl {
    RowScopeImpl INSTANCE = w.U_2.a_3;

    /** {@code Modifier.weight(1f)}. */
    static Y.q_2 weighted(RowScopeImpl scope, ui.UiModifier m) {
        return w.U_2.a((w.U_2) scope, m);
    }
}
