package helpers;

/** Stand-in for the composite-key setter tail under a readable name: the same as {@code C.Y_2.n}. */
public final class CompositeKeys {
    private CompositeKeys() {
    }

    public static void update(int hash, runtime.UiComposer composer, int value, node.NodeSetter setter) {
        composer.e0(Integer.valueOf(hash));
        composer.apply(setter, Integer.valueOf(value));
    }
}
