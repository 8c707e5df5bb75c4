package androidx.compose.foundation.layout;

import ui.ModifierElement;
import ui.Modifiers;
import ui.UiModifier;

/** Stand-in for Compose's PaddingKt under the name the code calls (dp). */
public final class b_2 {
    private b_2() {
    }

    /** {@code m.padding(paddingValues)}. */
    public static Y.q_2 e(UiModifier m, w.M_2 padding) {
        return Modifiers.then(m, new ModifierElement("padding", padding));
    }

    /** {@code m.padding(horizontal, vertical)}. */
    public static Y.q_2 g(UiModifier m, float horizontal, float vertical) {
        return Modifiers.then(m, new ModifierElement("padding", horizontal, vertical));
    }

    /** {@code padding$default}: mask bit 0 leaves horizontal at 0, bit 1 vertical. */
    public static Y.q_2 h(UiModifier m, float horizontal, float vertical, int mask) {
        return g(m, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }
}
