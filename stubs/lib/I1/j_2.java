package I1;

/** Stand-in for Kotlin's EmptyCoroutineContext. */
public final class j_2 implements i {
    public static final j_2 d = new j_2();

    private j_2() {
    }
}
