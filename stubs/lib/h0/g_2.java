package h0;

/** Stand-in for Compose's DrawStyle under the name the code calls: {@link #a} is Fill. */
public final class g_2 {
    public static final g_2 a = new g_2();

    private g_2() {
    }
}
