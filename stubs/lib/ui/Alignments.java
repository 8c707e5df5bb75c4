package ui;

/** Stand-in for Compose's Alignment companion under its readable name; the same objects as {@code Y.b_2}. */
public final class Alignments {
    public static final Y.h_2 top = Y.b_2.m;
    public static final Y.h_2 centerVertically = Y.b_2.n;
    public static final Y.g_2 start = Y.b_2.p;
    public static final Y.g_2 centerHorizontally = new Y.g_2(0f);
    public static final align.AlignmentSpec topStart = new align.AlignmentSpec(-1f, -1f);
    public static final align.AlignmentSpec center = new align.AlignmentSpec(0f, 0f);

    private Alignments() {
    }
}
