package U1;

/** Stand-in for a merged class under the name the code calls: Compose's {@code Modifier.clip} and the level meter. */
public final class a_2 {
    private a_2() {
    }

    /** {@code m.clip(shape)}. */
    public static Y.q_2 n(ui.UiModifier m, graphics.Shape shape) {
        return ui.Modifiers.then(m, new ui.ModifierElement("clip", shape));
    }

    /** The meter level (0..1) and its dB text for a linear level. */
    public static D1.g_2 H(float level) {
        return app.meter.LevelMeter.toMeterLevel(level);
    }
}
