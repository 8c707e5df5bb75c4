package w;

/** Stand-in for Compose's Arrangement object under the name the code calls. */
public final class k_2 {
    /** Start. */
    public static final c_2 a = new h_2("Start", 0f);
    /** Top. */
    public static final layout.VerticalArrangement c = new h_2("Top", 0f);
    /** SpaceBetween. */
    public static final f_2 e = new h_2("SpaceBetween", 0f);

    private k_2() {
    }
}
