package ui;

/** Stand-in for Compose's Modifier under its readable name: the base type of every modifier. */
public interface UiModifier {
}
