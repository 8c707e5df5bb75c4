package E1;

import java.util.List;
import kotlin.collections.ArraysKt;

/** Stand-in for Kotlin's listOf(vararg) under the name the code calls. */
public final class m_2 {
    private m_2() {
    }

    public static List a0(Object[] elements) {
        return ArraysKt.asList(elements);
    }
}
