package layout;

/** Stand-in for Compose's columnMeasurePolicy under readable names: hands on to {@code w.s_2.a}. */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static ColumnPolicy create(VerticalArrangement arrangement, ui.HorizontalAlign alignment, runtime.Composer composer, int changed) {
        return w.s_2.a(arrangement, alignment, composer, changed);
    }

    public static ColumnPolicy of(VerticalArrangement arrangement, ui.HorizontalAlign alignment, runtime.Composer composer, int changed) {
        return w.s_2.a(arrangement, alignment, composer, changed);
    }
}
