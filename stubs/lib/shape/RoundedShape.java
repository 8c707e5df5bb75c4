package shape;

/** Stand-in for Compose's RoundedCornerShape under a readable name; {@code B.d_2} implements it. */
public interface RoundedShape extends graphics.Shape {
}
