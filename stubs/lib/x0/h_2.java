package x0;

/** Stand-in for Compose's ComposeUiNode setters under the name the code calls: one object per node property. */
public final class h_2 implements node.NodeSetter {
    static final int MODIFIER = 0;
    static final int LOCALS = 1;
    static final int POLICY = 2;
    static final int KEY_HASH = 3;

    private final int property;

    h_2(int property) {
        this.property = property;
    }

    @Override
    public Object f(Object target, Object value) {
        node.LayoutNode n = (node.LayoutNode) target;
        switch (property) {
            case MODIFIER:
                n.setModifier((ui.UiModifier) value);
                break;
            case LOCALS:
                n.locals = value;
                break;
            case POLICY:
                // Stored as a plain field, unlike Compose, whose measure-policy setter also
                // invalidates measurement.
                n.policy = value;
                break;
            default:
                n.keyHash = (Integer) value;
                break;
        }
        return D1.m_2.a;
    }
}
