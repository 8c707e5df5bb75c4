package J;

/** Stand-in for Material 3's SliderColors under the name the code calls (nothing is drawn). */
public final class X0_2 {
    public final long[] colors;

    public X0_2(long... colors) {
        this.colors = colors;
    }
}
