package E1;

import kotlin.collections.CollectionsKt;

/** Stand-in for Kotlin's collectionSizeOrDefault(10) under the name the code calls. */
public final class n_2 {
    private n_2() {
    }

    public static int d0(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
