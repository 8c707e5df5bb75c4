package layout;

/** Stand-in for Compose's Arrangement.Vertical under its readable name. */
public interface VerticalArrangement {
}
