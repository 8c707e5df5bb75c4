package androidx.compose.foundation.layout;

import ui.ModifierElement;
import ui.Modifiers;
import ui.UiModifier;

/** Stand-in for Compose's SizeKt under the name the code calls (sizes in dp). */
public final class c_2 {
    /** {@code Modifier.fillMaxWidth()}. */
    public static final FillElement a = new FillElement("fillMaxWidth", 1f);
    /** {@code Modifier.fillMaxSize()}. */
    public static final FillElement b = new FillElement("fillMaxSize", 1f);

    private c_2() {
    }

    /** {@code m.height(dp)}. */
    public static Y.q_2 d(UiModifier m, float dp) {
        return Modifiers.then(m, new ModifierElement("height", dp));
    }

    /** {@code m.size(dp)}. */
    public static Y.q_2 h(UiModifier m, float dp) {
        return Modifiers.then(m, new ModifierElement("size", dp));
    }

    /** {@code Modifier.width(dp)}. */
    public static Y.q_2 l(float dp) {
        return Modifiers.then(Y.n_2.a, new ModifierElement("width", dp));
    }
}
