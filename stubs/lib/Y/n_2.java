package Y;

/** Stand-in for Compose's Modifier companion (the empty modifier) under the name the code calls. */
public final class n_2 implements ui.EmptyModifier, ui.ModifierRoot {
    public static final n_2 a = new n_2();

    private n_2() {
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
