package material;

/** Stand-in for Compose's KeyboardActions: the one IME action a text field runs, called with a {@code C.i0_2} scope. */
public final class KeyboardActions {
    public final R1.c_2 onAction;

    public KeyboardActions(R1.c_2 onAction) {
        this.onAction = onAction;
    }
}
