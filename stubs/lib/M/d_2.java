package M;

/** Stand-in for Compose runtime top-level functions under the names the code calls (mutableStateOf, Updater.set, LaunchedEffect...). */
public final class d_2 {
    private d_2() {
    }

    /** mutableStateOf(value, policy); the only policy used is structural equality. */
    public static Object I(Object value, V_2 policy) {
        return new runtime.StateValue<>(value);
    }

    /** mutableFloatStateOf. */
    public static Object G(float value) {
        return new runtime.FloatStateValue(value);
    }

    /** Updater.set: one slot per call; the setter runs on a new node or a changed value. */
    public static void Q(p_2 composer, x0.h_2 setter, Object value) {
        runtime.ComposeSupport.update(composer, setter, value);
    }

    /** updateChangedFlags: the flags unchanged. */
    public static int T(int flags) {
        return flags;
    }

    /** LaunchedEffect(key1, block). */
    public static void d(p_2 composer, R1.e_2 block, Object key1) {
        runtime.ComposeSupport.launchedEffect(composer, key1, block);
    }
}
