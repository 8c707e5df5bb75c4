package w;

/** Stand-in for Compose's column MeasurePolicy under the name the code calls: its arrangement and alignment, unmeasured. */
public final class u_2 implements layout.ColumnPolicy {
    public final layout.VerticalArrangement arrangement;
    public final ui.HorizontalAlign alignment;

    public u_2(layout.VerticalArrangement arrangement, ui.HorizontalAlign alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
