package graphics;

/** Stand-in for Compose's Color.Black under a readable name. */
public final class Colors {
    public static final long black = f0.u_2.b;

    private Colors() {
    }
}
