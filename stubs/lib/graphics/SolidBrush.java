package graphics;

/** Stand-in for Compose's SolidColor brush under a readable name. */
public final class SolidBrush extends f0.P_2 {
    public SolidBrush(long color) {
        super(color);
    }
}
