package runtime;

/** Stand-in for Compose's Composer interface under a readable name; {@code M.p_2} is its engine. */
public interface Composer {
    boolean getSkipping();

    void skipToGroupEnd();
}
