package s2;

import java.util.Collections;
import java.util.List;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

/** Stand-in for an R8-merged holder of Kotlin top-level functions (lazy, listOf, thread, buildList) and Compose unit helpers. */
public final class d_2 {
    private d_2() {
    }

    /** lazy(init): computed once, thread-safely, on first getValue. */
    public static D1.k_2 J(R1.a_2<?> init) {
        return LazyKt.lazy(init::a)::getValue;
    }

    /** listOf(element). */
    public static List L(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** thread(name = name) { block() }: started at once. */
    public static H1.a_2 T(String name, R1.a_2<?> block) {
        H1.a_2 thread = new H1.a_2(name, block);
        thread.start();
        return thread;
    }

    /** buildList's build: the filled list, read-only. */
    public static List j(List builder) {
        return Collections.unmodifiableList(builder);
    }

    /** Compose's {@code n.sp}: a TextUnit packed as (unit type Sp = 1) << 32 | float bits. */
    public static long z(int value) {
        return y(value);
    }

    public static long y(double value) {
        return 0x100000000L | (Float.floatToRawIntBits((float) value) & 0xffffffffL);
    }

    /** Compose's BorderStroke(width, color). */
    public static s.u_2 a(float width, long color) {
        return new s.u_2(width, color);
    }

    /** Compose's Offset(x, y), packed as two float bit patterns, x in the high 32 bits. */
    public static long e(float x, float y) {
        return a.a_2.a(x, y);
    }
}
