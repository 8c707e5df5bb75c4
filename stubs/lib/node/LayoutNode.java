package node;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

/**
 * Stand-in for Compose's LayoutNode: one node of the tree a composition fills. It is not measured
 * or drawn; it carries what a widget shows (role, text, value) and the handlers that reach the
 * app, and {@code y0.h0_2} prints it and delivers input to it.
 */
public final class LayoutNode {
    public final ArrayList<LayoutNode> children = new ArrayList<>();
    public Object policy;
    public Object locals;
    public int keyHash;
    public ui.UiModifier modifier;

    /** The widget ({@code "Text"}, {@code "Button"}, ...), or null for a plain layout. */
    public String role;
    /** A Text's string or an Icon's description. */
    public String text;
    /** A TextField's text, a Switch's or Tab's Boolean, a Slider's Float. */
    public Object value;
    public float min;
    public float max;
    public boolean enabled = true;
    public R1.a_2<?> onClick;
    public R1.c_2 onValueChange;
    public R1.a_2<?> onValueChangeFinished;
    /** A TextField's IME action (KeyboardActions), called with a {@code C.i0_2}. */
    public R1.c_2 onImeAction;
    /** A Canvas's draw block: kept, not run. */
    public Object drawBlock;
    private r0.C_2 pointer;

    private static final java.util.List<String> INPUTS =
            java.util.Arrays.asList("Button", "IconButton", "Tab", "MenuItem", "TextField", "Switch", "Slider");

    /** Clears what a widget set on an earlier pass and takes the new role and modifier. */
    public void reset(String role, ui.UiModifier modifier) {
        this.role = role;
        text = null;
        value = null;
        min = max = Float.NaN;
        enabled = true;
        onClick = null;
        onValueChange = null;
        onValueChangeFinished = null;
        onImeAction = null;
        drawBlock = null;
        setModifier(modifier);
    }

    public void setModifier(ui.UiModifier modifier) {
        this.modifier = modifier;
    }

    private <T> T element(Class<T> type) {
        if (modifier == null) {
            return null;
        }
        for (Object e : ui.Modifiers.elements(modifier)) {
            if (type.isInstance(e)) {
                return type.cast(e);
            }
        }
        return null;
    }

    /** The tap handler: the widget's, else a clickable modifier's. */
    public R1.a_2<?> clickHandler() {
        if (onClick != null) {
            return onClick;
        }
        ui.ClickableElement clickable = element(ui.ClickableElement.class);
        return clickable == null ? null : clickable.onClick;
    }

    /** The gesture scope of a pointerInput modifier, started on first use and restarted when its key changes. */
    public r0.C_2 pointerScope() {
        ui.PointerInputElement input = element(ui.PointerInputElement.class);
        if (input == null) {
            return null;
        }
        if (pointer == null || !Objects.equals(pointer.key, input.key)) {
            pointer = new r0.C_2(input.key, input.block);
        }
        return pointer;
    }

    public boolean interactive() {
        return isWidgetInput() || clickHandler() != null || element(ui.PointerInputElement.class) != null;
    }

    private boolean isWidgetInput() {
        return role != null && INPUTS.contains(role);
    }

    /** What {@code dump()} calls this node when it takes input. */
    public String inputRole() {
        return isWidgetInput() ? role : clickHandler() != null ? "Clickable" : "Hold";
    }

    /** What a non-input node prints on its own line, or null when it shows nothing itself. */
    public String shown() {
        if (role == null) {
            return null;
        }
        switch (role) {
            case "Text":
                return "\"" + text + "\"";
            case "Icon":
                return text == null ? null : "Icon \"" + text + "\"";
            case "Badge":
            case "Dialog":
            case "Menu":
            case "Canvas":
                return role;
            default:
                return null;
        }
    }

    /** The value part of an input line: {@code = "text"}, {@code 1.00 [0.2..3.0]}, {@code on}, {@code selected}. */
    public String valueText() {
        if (role == null) {
            return "";
        }
        switch (role) {
            case "TextField":
                return " = \"" + value + "\"";
            case "Slider":
                return String.format(Locale.US, " %.2f", (Float) value) + (Float.isNaN(min) ? "" : " [" + min + ".." + max + "]");
            case "Switch":
                return Boolean.TRUE.equals(value) ? " on" : " off";
            case "Tab":
                return Boolean.TRUE.equals(value) ? " selected" : "";
            default:
                return "";
        }
    }
}
