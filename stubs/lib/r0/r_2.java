package r0;

/** Stand-in for Compose's PointerId under the name the code calls: {@code a} is equals. */
public final class r_2 {
    private r_2() {
    }

    public static boolean a(long a, long b) {
        return a == b;
    }
}
