package r0;

import java.util.List;

/** Stand-in for Compose's PointerEvent: {@code a} holds the changes. */
public final class PointerEvent {
    public final List<s_2> a;

    public PointerEvent(List<s_2> changes) {
        this.a = changes;
    }
}
