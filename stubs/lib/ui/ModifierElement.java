package ui;

import java.util.Arrays;

/** Stand-in for Compose's layout and drawing modifier elements (padding, size, background...): inert data. */
public final class ModifierElement {
    public final String kind;
    public final Object[] values;

    public ModifierElement(String kind, Object... values) {
        this.kind = kind;
        this.values = values;
    }

    @Override
    public String toString() {
        return kind + Arrays.toString(values);
    }
}
