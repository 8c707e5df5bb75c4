package border;

/** Stand-in for Compose's BorderStroke under a readable name; {@code s.u_2} implements it. */
public interface BorderLine {
}
