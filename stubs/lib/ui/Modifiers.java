package ui;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose's modifier helpers: a modifier is a chain of inert elements, read back in order. */
public final class Modifiers {
    public static final Y.n_2 EMPTY = Y.n_2.a;

    private Modifiers() {
    }

    /** {@code m.then(element)}: the factories of the stand-in all end here. */
    public static Y.q_2 then(UiModifier m, Object element) {
        return new Chain(m, element);
    }

    /** The elements of a chain, outermost first. */
    public static List<Object> elements(UiModifier m) {
        List<Object> out = new ArrayList<>();
        for (; m instanceof Chain; m = ((Chain) m).outer) {
            out.add(0, ((Chain) m).element);
        }
        if (m != null && !(m instanceof Y.n_2)) {
            out.add(0, m);
        }
        return out;
    }

    /** {@code Modifier.pointerInput(key, block)}; block is a Kotlin {@code suspend (r0.C_2) -> Unit}. */
    public static Y.q_2 pointerInput(UiModifier m, Object key, Object block) {
        return then(m, new PointerInputElement(key, block));
    }

    /** {@code Modifier.composed { ... }} with the Scaffold padding: nothing to expand here. */
    public static UiModifier applyBlock(UiModifier m, common.SwitchLambda block) {
        return m;
    }

    public static UiModifier materialize(runtime.UiComposer composer, UiModifier m) {
        return m;
    }

    private static final class Chain implements Y.q_2 {
        final UiModifier outer;
        final Object element;

        Chain(UiModifier outer, Object element) {
            this.outer = outer;
            this.element = element;
        }

        @Override
        public String toString() {
            return elements(this).toString();
        }
    }
}
