package B;

/** Stand-in for Compose's RoundedCornerShape under the name the code calls: the corner radius in dp. */
public final class d_2 implements shape.RoundedShape {
    public final float radius;

    public d_2(float radius) {
        this.radius = radius;
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(" + radius + ")";
    }
}
