package w;

/** Stand-in for Compose's columnMeasurePolicy under the name the code calls: the (unmeasured) column policy. */
public final class s_2 {
    private s_2() {
    }

    public static u_2 a(layout.VerticalArrangement arrangement, ui.HorizontalAlign alignment, runtime.Composer composer, int changed) {
        return new u_2(arrangement, alignment);
    }
}
