package f0;

/** Stand-in for Compose's SolidColor brush under the name the code calls. */
public class P_2 {
    public final long color;

    public P_2(long color) {
        this.color = color;
    }
}
