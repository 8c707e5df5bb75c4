package layout;

/** Stand-in for Compose's rowMeasurePolicy under readable names: hands on to {@code w.S_2.a}. */
public final class RowPolicies {
    private RowPolicies() {
    }

    public static RowPolicy create(HorizontalArrangement arrangement, ui.VerticalAlign alignment, runtime.Composer composer, int changed) {
        return w.S_2.a(arrangement, alignment, composer, changed);
    }

    public static RowPolicy of(HorizontalArrangement arrangement, ui.VerticalAlign alignment, runtime.Composer composer, int changed) {
        return w.S_2.a(arrangement, alignment, composer, changed);
    }
}
