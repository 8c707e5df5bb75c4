package androidx.compose.foundation;

import ui.ModifierElement;
import ui.Modifiers;
import ui.UiModifier;

/** Stand-in for Compose's background and clickable modifiers under the name the code calls. */
public final class a_2 {
    private a_2() {
    }

    /** {@code m.background(color, shape)}. */
    public static Y.q_2 a(UiModifier m, long color, graphics.Shape shape) {
        return Modifiers.then(m, new ModifierElement("background", color, shape));
    }

    /** {@code clickable$default}: mask bit 0 set means enabled (the default); a disabled clickable records nothing. */
    public static Y.q_2 e(UiModifier m, boolean enabled, Object onClickLabel, R1.a_2 onClick, int mask) {
        return enabled || (mask & 1) != 0 ? Modifiers.then(m, new ui.ClickableElement(onClick)) : (Y.q_2) m;
    }
}
