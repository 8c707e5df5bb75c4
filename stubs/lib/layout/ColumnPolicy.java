package layout;

/** Stand-in for Compose's column MeasurePolicy under its readable name; {@code w.u_2} implements it. */
public interface ColumnPolicy extends measure.LayoutPolicy {
}
