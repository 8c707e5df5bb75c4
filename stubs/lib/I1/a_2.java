package I1;

/** Stand-in for Kotlin's AbstractCoroutineContextElement (a library leftover nothing constructs). */
public abstract class a_2 implements i {
    protected a_2(Object key) {
    }
}
