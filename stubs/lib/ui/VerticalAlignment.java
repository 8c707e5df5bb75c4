package ui;

/** Stand-in for Compose's Alignment.Vertical under a second readable name. */
public interface VerticalAlignment extends VerticalAlign {
}
