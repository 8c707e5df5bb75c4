package Y;

/** Stand-in for Compose's Alignment companion under the name the code calls. */
public final class b_2 {
    /** Top. */
    public static final h_2 m = new h_2(-1f);
    /** CenterVertically. */
    public static final h_2 n = new h_2(0f);
    /** Start. */
    public static final g_2 p = new g_2(-1f);

    private b_2() {
    }
}
