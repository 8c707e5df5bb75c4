package J;

/** Stand-in for Material 3's Slider under the name the code calls: a Slider node with value and range (no mask: always enabled). */
public final class o1_2 {
    private o1_2() {
    }

    public static void b(float value, R1.c_2 onValueChange, ui.UiModifier modifier, boolean enabled,
            kotlin.ranges.ClosedFloatingPointRange<Float> valueRange, int steps, R1.a_2<?> onValueChangeFinished,
            Object colors, Object interactionSource, runtime.Composer composer, int changed) {
        M.p_2 c = (M.p_2) composer;
        node.LayoutNode n = c.emit("Slider", modifier);
        n.value = Float.valueOf(value);
        n.min = valueRange.getStart();
        n.max = valueRange.getEndInclusive();
        n.onValueChange = onValueChange;
        n.onValueChangeFinished = onValueChangeFinished;
        c.endEmit();
    }
}
