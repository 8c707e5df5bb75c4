package runtime;

/** Stand-in for Compose's Updater.set under a readable name. */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(UiComposer composer, node.NodeSetter setter, Object value) {
        ComposeSupport.update(composer, setter, value);
    }
}
