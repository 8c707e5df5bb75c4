package vector;

/** Stand-in for Compose's ImageVector under a readable name: the widest type; {@code l0.f_2} implements it. */
public interface ImageVector {
}
