package b2;

/** Stand-in for kotlinx's CoroutineExceptionHandler.Key. */
public final class s_2 {
    public static final s_2 d = new s_2();

    private s_2() {
    }
}
