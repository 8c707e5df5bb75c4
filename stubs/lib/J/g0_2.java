package J;

/** Stand-in for Material 3's NavigationBarItemColors under the name the code calls (nothing is drawn). */
public final class g0_2 {
    public final long[] colors;

    public g0_2(long... colors) {
        this.colors = colors;
    }
}
