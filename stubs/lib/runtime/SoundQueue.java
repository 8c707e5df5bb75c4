package runtime;

/** Stand-in for Kotlin's {@code thread(name) { }} under a readable name (its non-Compose members). */
public final class SoundQueue {
    private SoundQueue() {
    }

    public static H1.a_2 enqueue(String name, functions.ActionTask block) {
        return s2.d_2.T(name, block);
    }
}
