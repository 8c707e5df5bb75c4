package D1;

/** Stand-in for Kotlin's Pair under the name the code calls; the code reads the fields. */
public final class g_2 {
    public final Object d;
    public final Object e;

    public g_2(Object first, Object second) {
        this.d = first;
        this.e = second;
    }
}
