package runtime;

/** Stand-in for Kotlin's {@code thread(name) { }} under a readable name: starts a thread with the block. */
public final class Threads {
    private Threads() {
    }

    public static H1.a_2 start(String name, R1.a_2<?> block) {
        return s2.d_2.T(name, block);
    }
}
