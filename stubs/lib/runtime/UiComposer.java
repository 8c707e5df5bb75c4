package runtime;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for Compose's Composer under its readable names: the one composer object of a
 * composition, created by the view that hosts it. The members are the readable
 * names of {@code M.p_2}'s.
 */
public class UiComposer extends M.p_2 {
    private static final ScopeUpdateScope NO_RESTART = block -> { };

    private final View host;

    public UiComposer(View host) {
        this.host = host;
    }

    /** The host view's context: the Activity. */
    public Context getContext() {
        return host.getContext();
    }

    @Override
    public boolean getSkipping() {
        return B();
    }

    public boolean isSkipping() {
        return B();
    }

    @Override
    public void skipToGroupEnd() {
        P();
    }

    public void skipRest() {
        P();
    }

    public Object rememberedValue() {
        return K();
    }

    public void updateRememberedValue(Object value) {
        e0(value);
    }

    public void startReplaceGroup(int key) {
        U(key);
    }

    /** A keyed group (a lazy item, {@code key(...)}): found again by its key even when it moved. */
    public void startMovableGroup(int key, Object dataKey) {
        startGroup(key, dataKey);
    }

    public UiComposer startRestartGroup(int key) {
        U(key);
        return this;
    }

    public ScopeUpdateScope endRestartGroup() {
        p(false);
        return NO_RESTART;
    }

    public void end(boolean isNode) {
        p(isNode);
    }

    public void endGroup(boolean isNode) {
        p(isNode);
    }

    public void startReusableNode() {
        Y();
    }

    public void startNode() {
        Y();
    }

    public void createNode(node.NodeFactory factory) {
        l(factory);
    }

    public void createNode(node.NodeConstructor factory) {
        l(factory);
    }

    public void useNode() {
        h0();
    }

    public void reuseNode() {
        h0();
    }

    public LocalValueMap getLocalMap() {
        return m();
    }

    public LocalValueMap localValues() {
        return m();
    }

    public CompositionLocals currentLocals() {
        return m();
    }

    public boolean changed(Object value) {
        return f(value);
    }

    public boolean changedInstance(Object value) {
        return h(value);
    }
}
