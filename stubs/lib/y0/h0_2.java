package y0;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import node.LayoutNode;

/**
 * Stand-in for Compose's ComposeView under the name the code calls: a real View holding one
 * composition. Nothing is drawn; the node tree is offered to the phone stand-in and to tests:
 * {@link #dump()} prints it, one line per shown node, input nodes numbered
 * {@code #N Role "texts" value} in tree order, and the numbered members deliver input to a node's
 * handlers. All on the main thread; a state write posts one recomposition on the main looper.
 */
public class h0_2 extends View {
    private final runtime.UiComposer composer = new runtime.UiComposer(this);
    private R1.e_2 content;
    private r0.C_2 gesture;
    private float gestureY;
    private boolean detached;

    public h0_2(Context context) {
        super(context);
    }

    /** The parent composition (the default recomposer when null): there is only one here. */
    public void setParentCompositionContext(Object parent) {
    }

    /** Composes {@code content} at once. */
    public void setContent(R1.e_2 content) {
        this.content = content;
        composer.setContent(content);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (detached) {
            detached = false;
            composer.setContent(content);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        detached = true;
        composer.dispose();
        super.onDetachedFromWindow();
    }

    /** The screen: one line per shown node, indented by nesting. */
    public String dump() {
        StringBuilder out = new StringBuilder();
        print(composer.root, 0, false, out, new int[1]);
        return out.toString();
    }

    private static void print(LayoutNode parent, int depth, boolean inInput, StringBuilder out, int[] number) {
        for (LayoutNode n : parent.children) {
            String line = null;
            if (n.interactive()) {
                String texts = ownTexts(n);
                line = "#" + (++number[0]) + " " + n.inputRole() + (texts.isEmpty() ? "" : " \"" + texts + "\"")
                        + n.valueText() + (n.enabled ? "" : " (disabled)");
            } else if (!inInput) {
                line = n.shown();
            }
            if (line != null) {
                out.append("  ".repeat(depth)).append(line).append('\n');
            }
            print(n, line == null ? depth : depth + 1, inInput || n.interactive(), out, number);
        }
    }

    /** The texts a node shows itself and through descendants that take no input of their own. */
    private static String ownTexts(LayoutNode n) {
        List<String> texts = new ArrayList<>();
        collectTexts(n, texts);
        return String.join(" ", texts);
    }

    private static void collectTexts(LayoutNode n, List<String> out) {
        if (n.text != null) {
            out.add(n.text);
        }
        for (LayoutNode kid : n.children) {
            if (!kid.interactive()) {
                collectTexts(kid, out);
            }
        }
    }

    /** Every Text shown, in tree order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        collectAllTexts(composer.root, out);
        return out;
    }

    private static void collectAllTexts(LayoutNode n, List<String> out) {
        for (LayoutNode kid : n.children) {
            if ("Text".equals(kid.role)) {
                out.add(kid.text);
            }
            collectAllTexts(kid, out);
        }
    }

    private List<LayoutNode> inputs() {
        List<LayoutNode> out = new ArrayList<>();
        collectInputs(composer.root, out);
        return out;
    }

    private static void collectInputs(LayoutNode n, List<LayoutNode> out) {
        for (LayoutNode kid : n.children) {
            if (kid.interactive()) {
                out.add(kid);
            }
            collectInputs(kid, out);
        }
    }

    /** The number of the first input node whose texts contain {@code text}, or -1. */
    public int find(String text) {
        List<LayoutNode> inputs = inputs();
        for (int i = 0; i < inputs.size(); i++) {
            if (ownTexts(inputs.get(i)).contains(text)) {
                return i + 1;
            }
        }
        return -1;
    }

    private LayoutNode input(int n, String role) {
        List<LayoutNode> inputs = inputs();
        if (n < 1 || n > inputs.size()) {
            throw new IllegalArgumentException("no input #" + n);
        }
        LayoutNode node = inputs.get(n - 1);
        if (role != null && !role.equals(node.role)) {
            throw new IllegalArgumentException("#" + n + " is a " + node.inputRole() + ", not a " + role);
        }
        if (!node.enabled) {
            throw new IllegalStateException("#" + n + " " + node.inputRole() + " is disabled");
        }
        return node;
    }

    /** A tap: the node's click handler, a switch's toggle, or a press and release on a pointerInput node. */
    public void tap(int n) {
        LayoutNode node = input(n, null);
        R1.a_2<?> click = node.clickHandler();
        if ("Switch".equals(node.role)) {
            toggle(n);
        } else if (click != null) {
            click.a();
        } else if (node.pointerScope() != null) {
            press(n);
            release();
        } else {
            throw new IllegalStateException("#" + n + " " + node.inputRole() + " takes no tap");
        }
    }

    /** A long press on a pointerInput node: down, and up 600 ms later. */
    public void longPress(int n) {
        press(n);
        long up = SystemClock.uptimeMillis() + 600;
        r0.C_2 g = gesture;
        gesture = null;
        g.send(500f, gestureY, false, up);
    }

    /** Sets a text field's text. */
    public void type(int n, String text) {
        input(n, "TextField").onValueChange.g(text);
    }

    /** The keyboard's action key on a text field: runs its IME action. */
    public void enter(int n) {
        LayoutNode node = input(n, "TextField");
        if (node.onImeAction == null) {
            throw new IllegalStateException("#" + n + " takes no keyboard action");
        }
        node.onImeAction.g(new C.i0_2());
    }

    /** Moves a slider to {@code value} (kept in its range), then ends the drag. */
    public void slide(int n, float value) {
        LayoutNode node = input(n, "Slider");
        if (!Float.isNaN(node.min)) {
            value = Math.max(node.min, Math.min(node.max, value));
        }
        node.onValueChange.g(Float.valueOf(value));
        if (node.onValueChangeFinished != null) {
            node.onValueChangeFinished.a();
        }
    }

    /** Flips a switch. */
    public void toggle(int n) {
        LayoutNode node = input(n, "Switch");
        node.onValueChange.g(Boolean.valueOf(!Boolean.TRUE.equals(node.value)));
    }

    /** Puts a pointer down on a pointerInput node. */
    public void press(int n) {
        r0.C_2 scope = input(n, null).pointerScope();
        if (scope == null) {
            throw new IllegalStateException("#" + n + " takes no pointer gesture");
        }
        gesture = scope;
        gestureY = 100f;
        scope.send(500f, gestureY, true, SystemClock.uptimeMillis());
    }

    /** Moves the pressed pointer by {@code dy} px (negative is up). */
    public void move(float dy) {
        if (gesture == null) {
            throw new IllegalStateException("no pointer is down");
        }
        gestureY += dy;
        gesture.send(500f, gestureY, true, SystemClock.uptimeMillis());
    }

    /** Lifts the pressed pointer. */
    public void release() {
        if (gesture == null) {
            throw new IllegalStateException("no pointer is down");
        }
        r0.C_2 g = gesture;
        gesture = null;
        g.send(500f, gestureY, false, SystemClock.uptimeMillis());
    }
}
