package material;

/** Stand-in for Material 3's ButtonColors under a readable name. */
public final class ButtonColorSet extends J.v_2 {
    public ButtonColorSet(long... colors) {
        super(colors);
    }
}
