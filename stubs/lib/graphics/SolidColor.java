package graphics;

/** Stand-in for Compose's SolidColor brush under a second readable name. */
public final class SolidColor extends f0.P_2 {
    public SolidColor(long color) {
        super(color);
    }
}
