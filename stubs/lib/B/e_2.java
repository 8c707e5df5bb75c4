package B;

/** Stand-in for Compose's RoundedCornerShapeKt under the name the code calls. */
public final class e_2 {
    private e_2() {
    }

    /** {@code RoundedCornerShape(dp)}. */
    public static d_2 a(float dp) {
        return new d_2(dp);
    }
}
