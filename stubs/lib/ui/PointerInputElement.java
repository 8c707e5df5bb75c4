package ui;

/** Stand-in for Compose's pointerInput modifier element: key and gesture block. */
public final class PointerInputElement {
    public final Object key;
    /** A Kotlin {@code suspend (r0.C_2) -> Unit}, i.e. a {@code kotlin.jvm.functions.Function2}. */
    public final Object block;

    public PointerInputElement(Object key, Object block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public String toString() {
        return "pointerInput";
    }
}
