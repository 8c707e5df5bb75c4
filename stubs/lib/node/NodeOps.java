package node;

/** Stand-in for Compose's ComposeUiNode.Companion members under second readable names: the same objects as {@code x0.i}'s. */
public final class NodeOps {
    public static final NodeConstructor constructor = x0.i.b;
    public static final NodeSetter setMeasurePolicy = x0.i.e;
    public static final NodeSetter setLocals = x0.i.d;
    public static final NodeSetter setCompositeKeyHash = x0.i.f;
    public static final NodeSetter setModifier = x0.i.c;

    private NodeOps() {
    }
}
