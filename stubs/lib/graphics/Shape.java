package graphics;

/** Stand-in for Compose's Shape: the common type of RectangleShape and the rounded shapes. */
public interface Shape {
}
