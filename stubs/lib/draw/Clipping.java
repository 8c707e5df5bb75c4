package draw;

/** Stand-in for Compose's {@code Modifier.clip} under a readable name. */
public final class Clipping {
    private Clipping() {
    }

    public static Y.q_2 clip(ui.UiModifier m, graphics.Shape shape) {
        return U1.a_2.n(m, shape);
    }
}
