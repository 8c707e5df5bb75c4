package J;

/** Stand-in for Material 3's ColorScheme under the name the code calls: the 36 colours in constructor order; {@code p} is surface. */
public class F_2 {
    final long[] colors;
    public final long p;

    public F_2(long... colors) {
        this.colors = colors;
        this.p = colors[15];
    }
}
