package x0;

/** Stand-in for Compose's ComposeUiNode.Constructor under the name the code calls: makes a {@code node.LayoutNode}. */
public final class n_2 implements node.NodeFactory, node.NodeConstructor {
    n_2() {
    }

    @Override
    public Object a() {
        return new node.LayoutNode();
    }
}
