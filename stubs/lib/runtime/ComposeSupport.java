package runtime;

/**
 * Stand-in for Compose runtime top-level functions under readable names: node updates, flags,
 * state factories and effects, each in the lowered form (composer argument, fixed slot use).
 */
public final class ComposeSupport {
    private static final int EFFECT_KEY = -1371986847;

    private ComposeSupport() {
    }

    /** Updater.set: one slot per call; the setter runs on a new node or a changed value. */
    public static void update(M.p_2 composer, node.NodeSetter setter, Object value) {
        if (composer.O || !java.util.Objects.equals(composer.K(), value)) {
            composer.e0(value);
            composer.apply(setter, value);
        }
    }

    /** updateChangedFlags: the flags unchanged. */
    public static int changedFlags(int flags) {
        return flags;
    }

    /** mutableStateOf(value) (structural equality). */
    public static <T> MutableValue<T> mutableStateOf(T value) {
        return new StateValue<>(value);
    }

    /** mutableFloatStateOf(value). */
    public static M.e0_2 mutableFloatStateOf(float value) {
        return new FloatStateValue(value);
    }

    /** mutableIntStateOf(value): usable as {@code M.f0_2}, {@code runtime.StateHolder}, {@code runtime.IntState}, {@code state.StateHolder}. */
    public static IntStateValue mutableIntStateOf(int value) {
        return new IntStateValue(value);
    }

    /** LaunchedEffect(key, block): the block runs after the pass it enters, again when the key changes. */
    public static void launchedEffect(M.p_2 composer, Object key, R1.e_2 block) {
        composer.U(EFFECT_KEY);
        boolean changed = composer.f(key);
        Object effect = composer.K();
        if (changed || effect == M.l_2.a) {
            composer.e0(new Effects.Launched(block));
        }
        composer.p(false);
    }

    /** DisposableEffect(key, effect): {@code effect.g(M.H)} runs on enter; its {@link DisposableEffectResult} is disposed on leave or key change. */
    public static void disposableEffect(M.p_2 composer, Object key, R1.c_2 effect) {
        composer.U(EFFECT_KEY + 1);
        boolean changed = composer.f(key);
        Object remembered = composer.K();
        if (changed || remembered == M.l_2.a) {
            composer.e0(new Effects.Disposable(effect));
        }
        composer.p(false);
    }

    /** StateFlow.collectAsState(): a state holding the flow's value, updated on the main thread on each change. */
    @SuppressWarnings("unchecked")
    public static <T> MutableValue<T> collectAsState(e2.q_2<T> flow, M.p_2 composer) {
        composer.U(EFFECT_KEY + 2);
        boolean changed = composer.h(flow);
        Object collector = composer.K();
        if (changed || collector == M.l_2.a) {
            collector = new Effects.Collector(flow);
            composer.e0(collector);
        }
        composer.p(false);
        return (MutableValue<T>) (MutableValue<?>) ((Effects.Collector) collector).state;
    }
}
