package compat;

/** Stand-in for the composite-key setter tail under a second readable name: the same as {@code C.Y_2.n}. */
public final class NodeHelpers {
    private NodeHelpers() {
    }

    public static void updateKeyHash(int hash, runtime.UiComposer composer, int value, node.NodeSetter setter) {
        helpers.CompositeKeys.update(hash, composer, value, setter);
    }
}
