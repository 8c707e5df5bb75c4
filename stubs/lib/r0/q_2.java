package r0;

/** Stand-in for Compose's PointerType under the name the code calls: {@code e} is equals (1 touch, 3 stylus, 4 eraser). */
public final class q_2 {
    private q_2() {
    }

    public static boolean e(int a, int b) {
        return a == b;
    }
}
