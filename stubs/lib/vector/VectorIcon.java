package vector;

/** Stand-in for Compose's ImageVector under a second readable name. */
public interface VectorIcon extends ImageVector {
}
