package text;

/** Stand-in for Compose's FontWeight under a readable name: the widest type; {@code L0.l_2} implements it. */
public interface FontWeight {
    L0.l_2 h = L0.l_2.h;
}
