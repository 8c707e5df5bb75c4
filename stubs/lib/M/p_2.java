package M;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Stand-in for Compose's Composer (ComposerImpl) under the name the code calls: the engine of
 * {@code runtime.UiComposer}, the one composer of a composition. Slots are kept per group (key and
 * position), groups not revisited are dropped with their nodes and remembered observers, and every
 * pass re-runs the whole content; skipping is never taken. The fields {@code O}/{@code inserting}
 * and {@code P}/{@code compoundKeyHash}/{@code groupKeyHash} are kept in step after every group.
 */
public abstract class p_2 implements runtime.Composer {
    public boolean O;
    public boolean inserting;
    public int P;
    public int compoundKeyHash;
    public int groupKeyHash;

    /** A remembered value told when it enters the slots (after the pass) and when it leaves them. */
    public interface RememberObserver {
        void onRemembered();

        void onForgotten();
    }

    private static final class Group {
        final int key;
        final Object dataKey;
        Object node;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> kids = new ArrayList<>();

        Group(int key, Object dataKey) {
            this.key = key;
            this.dataKey = dataKey;
        }
    }

    private static final class Frame {
        final Group group;
        final boolean inserting;
        final int hash;
        Object node;
        int slot;
        int kid;

        Frame(Group group, boolean inserting, Object node, int hash) {
            this.group = group;
            this.inserting = inserting;
            this.node = node;
            this.hash = hash;
        }
    }

    private static final List<p_2> live = new ArrayList<>();
    private static final Runnable RECOMPOSE = p_2::recomposeAll;
    private static Handler handler;

    /** The root of the node tree this composition fills. */
    public final node.LayoutNode root = new node.LayoutNode();
    /** The composition locals in force at the current point of the pass. */
    public runtime.LocalMap locals = runtime.LocalMap.EMPTY;

    private final Group rootGroup = new Group(0, null);
    private final ArrayList<Frame> stack = new ArrayList<>();
    private final ArrayList<RememberObserver> entered = new ArrayList<>();
    private final ArrayList<RememberObserver> left = new ArrayList<>();
    private R1.e_2 content;
    private Frame top;
    private boolean lastRead;
    private boolean composed;

    /** Posts one recomposition of every live composition on the main looper (once until it runs). */
    public static synchronized void scheduleRecomposition() {
        if (handler == null || handler.getLooper() != Looper.getMainLooper()) {
            handler = new Handler(Looper.getMainLooper());
        }
        if (!handler.hasCallbacks(RECOMPOSE)) {
            handler.post(RECOMPOSE);
        }
    }

    private static void recomposeAll() {
        for (p_2 composition : new ArrayList<>(live)) {
            composition.compose();
        }
    }

    /** Composes {@code content} at once, replacing what this composition held. */
    public void setContent(R1.e_2 content) {
        this.content = content;
        if (!live.contains(this)) {
            live.add(this);
        }
        compose();
    }

    /** Drops every group: effects are disposed, and the composition no longer recomposes. */
    public void dispose() {
        live.remove(this);
        drop(rootGroup);
        rootGroup.slots.clear();
        rootGroup.kids.clear();
        composed = false;
        runObservers();
        root.children.clear();
    }

    private void compose() {
        stack.clear();
        top = new Frame(rootGroup, !composed, root, 0);
        composed = true;
        locals = runtime.LocalMap.EMPTY;
        lastRead = false;
        publish();
        content.f(this, Integer.valueOf(0));
        closeFrame(top);
        stack.clear();
        root.children.clear();
        collectNodes(rootGroup, root.children);
        runObservers();
    }

    private void runObservers() {
        List<RememberObserver> gone = new ArrayList<>(left);
        List<RememberObserver> come = new ArrayList<>(entered);
        left.clear();
        entered.clear();
        for (RememberObserver o : gone) {
            o.onForgotten();
        }
        for (RememberObserver o : come) {
            o.onRemembered();
        }
    }

    /** The children of a node are the nodes of the groups below it, down to the next node groups. */
    private static void collectNodes(Group group, List<node.LayoutNode> out) {
        for (Group kid : group.kids) {
            if (kid.node != null) {
                node.LayoutNode n = (node.LayoutNode) kid.node;
                out.add(n);
                n.children.clear();
                collectNodes(kid, n.children);
            } else {
                collectNodes(kid, out);
            }
        }
    }

    private void publish() {
        O = inserting = top.inserting;
        P = compoundKeyHash = groupKeyHash = top.hash;
    }

    /** Opens the group with this key at the current position (or moves a later one with the key here). */
    public void startGroup(int key, Object dataKey) {
        Frame parent = top;
        ArrayList<Group> kids = parent.group.kids;
        Group group = null;
        for (int i = parent.kid; i < kids.size(); i++) {
            Group kid = kids.get(i);
            if (kid.key == key && Objects.equals(kid.dataKey, dataKey)) {
                group = kid;
                kids.remove(i);
                break;
            }
        }
        boolean fresh = group == null;
        if (fresh) {
            group = new Group(key, dataKey);
        }
        kids.add(parent.kid++, group);
        top = new Frame(group, parent.inserting || fresh, parent.node, Integer.rotateLeft(parent.hash, 3) ^ key);
        stack.add(parent);
        lastRead = false;
        publish();
    }

    private void closeFrame(Frame frame) {
        Group group = frame.group;
        while (group.slots.size() > frame.slot) {
            forget(group.slots.remove(group.slots.size() - 1));
        }
        while (group.kids.size() > frame.kid) {
            drop(group.kids.remove(group.kids.size() - 1));
        }
    }

    private void drop(Group group) {
        for (Object slot : group.slots) {
            forget(slot);
        }
        for (Group kid : group.kids) {
            drop(kid);
        }
    }

    private void forget(Object value) {
        if (value instanceof RememberObserver && !entered.remove(value)) {
            left.add((RememberObserver) value);
        }
    }

    /** getSkipping: always false, so every body runs. */
    public boolean B() {
        return false;
    }

    /** skipToGroupEnd: keeps the rest of the current group as it is. */
    public void P() {
        top.slot = top.group.slots.size();
        top.kid = top.group.kids.size();
    }

    /** rememberedValue: the next slot of the current group, or the empty marker. */
    public Object K() {
        Group group = top.group;
        if (top.slot < group.slots.size()) {
            lastRead = true;
            return group.slots.get(top.slot++);
        }
        lastRead = false;
        return l_2.a;
    }

    /** updateRememberedValue: overwrites the slot just read, or adds one. */
    public void e0(Object value) {
        ArrayList<Object> slots = top.group.slots;
        if (lastRead) {
            Object old = slots.set(top.slot - 1, value);
            if (old == value) {
                lastRead = false;
                return;
            }
            forget(old);
        } else {
            slots.add(top.slot++, value);
        }
        lastRead = false;
        if (value instanceof RememberObserver) {
            entered.add((RememberObserver) value);
        }
    }

    /** startReplaceGroup. */
    public void U(int key) {
        startGroup(key, null);
    }

    /** end: closes the innermost group (a node group when {@code isNode}). */
    public void p(boolean isNode) {
        closeFrame(top);
        top = stack.remove(stack.size() - 1);
        lastRead = false;
        publish();
    }

    /** startReusableNode / startNode: opens a node group. */
    public void Y() {
        startGroup(125, null);
    }

    /** createNode: makes the node of the group just opened. */
    public void l(R1.a_2<?> factory) {
        top.group.node = factory.a();
        top.node = top.group.node;
    }

    /** useNode: takes the node the group made on an earlier pass. */
    public void h0() {
        if (top.group.node == null) {
            top.group.node = new node.LayoutNode();
        }
        top.node = top.group.node;
    }

    /** currentCompositionLocalMap. */
    public runtime.LocalMap m() {
        return locals;
    }

    /** changed: compares with the next slot by equals and stores the new value. */
    public boolean f(Object value) {
        if (!Objects.equals(K(), value)) {
            e0(value);
            return true;
        }
        return false;
    }

    /** changedInstance: the same by identity. */
    public boolean h(Object value) {
        if (K() != value) {
            e0(value);
            return true;
        }
        return false;
    }

    /** consume: the local's provided value, else its default. */
    public Object k(S0_2 local) {
        return locals.has(local) ? locals.get(local) : local.defaultValue();
    }

    /** Applies a node setter to the current node. */
    public void apply(R1.e_2 setter, Object value) {
        setter.f(top.node, value);
    }

    /** Opens a widget's group and node group and returns its node, reset to {@code role}. */
    public node.LayoutNode emit(String role, ui.UiModifier modifier) {
        U(role.hashCode());
        Y();
        if (O) {
            l(x0.i.b);
        } else {
            h0();
        }
        node.LayoutNode n = (node.LayoutNode) top.node;
        n.reset(role, modifier);
        return n;
    }

    /** Closes what {@link #emit} opened. */
    public void endEmit() {
        p(true);
        p(false);
    }
}
