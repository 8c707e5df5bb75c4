package layout;

/** Stand-in for Compose's Spacer under a readable name: hands on to {@code w.d_2.a}. */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(runtime.UiComposer composer, ui.UiModifier m) {
        w.d_2.a(composer, (Y.q_2) m);
    }
}
