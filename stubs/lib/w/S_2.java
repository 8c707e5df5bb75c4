package w;

/** Stand-in for Compose's rowMeasurePolicy under the name the code calls: the (unmeasured) row policy. */
public final class S_2 {
    private S_2() {
    }

    public static T_2 a(layout.HorizontalArrangement arrangement, ui.VerticalAlign alignment, runtime.Composer composer, int changed) {
        return new T_2(arrangement, alignment);
    }
}
