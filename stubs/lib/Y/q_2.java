package Y;

/** Stand-in for Compose's Modifier under the name the code calls; factories return it. */
public interface q_2 extends ui.UiModifier {
}
