package node;

/** Stand-in for Compose's ComposeUiNode.Companion members under readable names: the same objects as {@code x0.i}'s. */
public final class NodeSetters {
    public static final NodeFactory factory = x0.i.b;
    public static final NodeSetter setMeasurePolicy = x0.i.e;
    public static final NodeSetter measurePolicy = x0.i.e;
    public static final NodeSetter setLocalMap = x0.i.d;
    public static final NodeSetter localMap = x0.i.d;
    public static final NodeSetter setCompositeKeyHash = x0.i.f;
    public static final NodeSetter keyHash = x0.i.f;
    public static final NodeSetter setModifier = x0.i.c;
    public static final NodeSetter modifier = x0.i.c;

    private NodeSetters() {
    }
}
