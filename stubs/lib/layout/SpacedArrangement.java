package layout;

/** Stand-in for Compose's Arrangement.HorizontalOrVertical under its readable name. */
public interface SpacedArrangement extends w.f_2 {
}
