package s;

/** Stand-in for Compose's BorderStroke under the name the code calls: width in dp and a packed colour. */
public final class u_2 implements border.BorderLine {
    public final float width;
    public final long color;

    public u_2(float width, long color) {
        this.width = width;
        this.color = color;
    }
}
