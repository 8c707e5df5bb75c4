package ui;

/** Stand-in for Compose's materializeModifier under a readable name: returns the chain unchanged. */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static UiModifier materialize(runtime.UiComposer composer, UiModifier m) {
        return m;
    }
}
