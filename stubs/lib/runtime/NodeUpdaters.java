package runtime;

/** Stand-in for Compose's Updater.set under a second readable name. */
public final class NodeUpdaters {
    private NodeUpdaters() {
    }

    public static void set(UiComposer composer, node.NodeSetter setter, Object value) {
        ComposeSupport.update(composer, setter, value);
    }
}
