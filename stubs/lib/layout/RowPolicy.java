package layout;

/** Stand-in for Compose's row MeasurePolicy under its readable name; {@code w.T_2} implements it. */
public interface RowPolicy extends measure.LayoutPolicy {
}
