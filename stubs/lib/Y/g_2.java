package Y;

/** Stand-in for Compose's BiasAlignment.Horizontal under the name the code calls (-1 start, 0 center, 1 end). */
public final class g_2 implements ui.HorizontalAlign {
    public final float bias;

    public g_2(float bias) {
        this.bias = bias;
    }
}
