package Y;

/** Stand-in for Compose's BiasAlignment.Vertical under the name the code calls (-1 top, 0 center, 1 bottom). */
public final class h_2 implements ui.VerticalAlignment {
    public final float bias;

    public h_2(float bias) {
        this.bias = bias;
    }
}
