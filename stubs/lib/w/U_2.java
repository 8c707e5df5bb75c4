package w;

/** Stand-in for Compose's RowScope instance under the name the code calls: the receiver of row content. */
public final class U_2 implements layout.RowScopeImpl {
    public static final U_2 a_3 = new U_2();

    private U_2() {
    }

    /** {@code Modifier.weight(1f, fill = true)}. */
    public static Y.q_2 a(U_2 scope, ui.UiModifier m) {
        return ui.Modifiers.then(m, new ui.ModifierElement("weight", 1f, true));
    }
}
