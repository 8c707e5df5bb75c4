package node;

/** Stand-in for Compose's ComposeUiNode.Companion under a readable name (only read). */
public final class UiNode {
    public static final UiNode companion = new UiNode();

    private UiNode() {
    }
}
