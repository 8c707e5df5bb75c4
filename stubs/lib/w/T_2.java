package w;

/** Stand-in for Compose's row MeasurePolicy under the name the code calls: its arrangement and alignment, unmeasured. */
public final class T_2 implements layout.RowPolicy {
    public final layout.HorizontalArrangement arrangement;
    public final ui.VerticalAlign alignment;

    public T_2(layout.HorizontalArrangement arrangement, ui.VerticalAlign alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
