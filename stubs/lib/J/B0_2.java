package J;

/** Stand-in for Material 3's (Outlined)TextField under the name the code calls: a TextField node with its text, label and IME action. */
public final class B0_2 {
    private B0_2() {
    }

    public static void a(String value, R1.c_2 onValueChange, ui.UiModifier modifier, boolean enabled, boolean readOnly,
            Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix,
            Object suffix, Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape,
            Object colors, runtime.Composer composer, int changed, int changed1, int changed2, int defaults) {
        field(value, onValueChange, modifier, (defaults & 8) != 0 || enabled, label, placeholder,
                (material.KeyboardActions) keyboardActions, (M.p_2) composer);
    }

    /** The TextField node: its label and placeholder are composed inside it. */
    public static void field(String value, R1.c_2 onValueChange, ui.UiModifier modifier, boolean enabled, Object label,
            Object placeholder, material.KeyboardActions keyboardActions, M.p_2 composer) {
        node.LayoutNode n = composer.emit("TextField", modifier);
        n.value = value;
        n.onValueChange = onValueChange;
        n.enabled = enabled;
        n.onImeAction = keyboardActions == null ? null : keyboardActions.onAction;
        U.a_2.slot(composer, 1, label, null, false);
        U.a_2.slot(composer, 2, placeholder, null, false);
        composer.endEmit();
    }
}
