package F1;

import java.util.ArrayList;

/** Stand-in for Kotlin's ListBuilder (buildList): filled with add, then frozen by {@code s2.d_2.j}. */
public final class c_2 extends ArrayList<Object> {
    public c_2(int initialCapacity) {
        super(initialCapacity);
    }
}
