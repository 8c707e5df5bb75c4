package layout;

/** Stand-in for Compose's Arrangement object under its readable name; the same objects as {@code w.k_2}. */
public final class Arrangements {
    public static final HorizontalArrangement start = w.k_2.a;
    public static final VerticalArrangement top = w.k_2.c;
    public static final SpacedArrangement spaceBetween = (SpacedArrangement) w.k_2.e;

    private Arrangements() {
    }
}
