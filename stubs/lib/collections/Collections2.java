package collections;

import java.util.List;

/** Stand-in for Kotlin's listOf(vararg) under a readable name. */
public final class Collections2 {
    private Collections2() {
    }

    public static List toList(Object[] elements) {
        return E1.m_2.a0(elements);
    }
}
