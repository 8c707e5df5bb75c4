package layout;

/** Stand-in for Compose's Arrangement.Horizontal under its readable name: the widest horizontal type. */
public interface HorizontalArrangement {
}
