package shape;

/** Stand-in for Compose's RoundedCornerShape factory under a readable name. */
public final class RoundedShapes {
    private RoundedShapes() {
    }

    public static RoundedShape rounded(float dp) {
        return B.e_2.a(dp);
    }
}
