package E1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Stand-in for Kotlin's collection functions under the names the code calls; hands on to kotlin-stdlib. */
public final class l_2 {
    private l_2() {
    }

    /** firstOrNull. */
    public static Object j0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** joinToString with Kotlin's default mask: bits 1 separator, 2 prefix, 4 postfix, 32 transform take their defaults. */
    public static String m0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            R1.c_2 transform, int mask) {
        Function1<Object, CharSequence> fn = (mask & 32) != 0 || transform == null ? null : x -> (CharSequence) transform.g(x);
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", fn);
    }

    /** plus: a new list of first, then second. */
    public static List o0(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    /** take(n). */
    public static List q0(Iterable items, int n) {
        return CollectionsKt.take(items, n);
    }

    /** toMutableList. */
    public static ArrayList t0(Collection items) {
        return new ArrayList<>(items);
    }
}
