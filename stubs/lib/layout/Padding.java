package layout;

/** Stand-in for Compose's PaddingValues under a readable name. */
public interface Padding extends w.M_2 {
}
