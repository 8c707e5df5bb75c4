package U;

/** Stand-in for Compose's rememberComposableLambda under the name the code calls. */
public final class f_2 {
    private f_2() {
    }

    /** Remembers the holder of {@code key} in the caller's group and gives it this pass's block. */
    public static a_2 b(int key, Object block, M.p_2 composer) {
        composer.U(key);
        Object holder = composer.K();
        if (holder == M.l_2.a) {
            holder = new a_2(key, true, block);
            composer.e0(holder);
        }
        composer.p(false);
        ((a_2) holder).update(block);
        return (a_2) holder;
    }
}
