package vector;

/** Stand-in for Compose's default path fill type under a readable name. */
public final class VectorDefaults {
    public static final int fillType = l0.G_2.a;

    private VectorDefaults() {
    }
}
