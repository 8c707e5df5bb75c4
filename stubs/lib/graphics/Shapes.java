package graphics;

/** Stand-in for Compose's RectangleShape under a readable name; the same object as {@code f0.J_2.a_3}. */
public final class Shapes {
    public static final Shape RECTANGLE = f0.J_2.a_3;

    private Shapes() {
    }
}
