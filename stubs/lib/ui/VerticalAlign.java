package ui;

/** Stand-in for Compose's Alignment.Vertical under its readable name; {@code Y.h_2} implements it. */
public interface VerticalAlign {
}
