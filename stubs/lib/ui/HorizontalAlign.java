package ui;

/** Stand-in for Compose's Alignment.Horizontal under its readable name; {@code Y.g_2} implements it. */
public interface HorizontalAlign {
}
