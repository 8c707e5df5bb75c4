package runtime;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/**
 * Stand-in for Compose's effect machinery: remembered objects that start their work after the pass
 * in which they enter and stop it when they leave the composition.
 */
final class Effects {
    private Effects() {
    }

    /**
     * LaunchedEffect: runs its block as {@code block.f(scope, continuation)}, this one object being
     * both names. The blocks run straight through, so leaving only marks it cancelled.
     */
    static final class Launched implements M.p_2.RememberObserver, b2.v_2, scope.CoroutineScope, I1.d_2, coroutines.Continuation {
        private final R1.e_2 block;
        boolean cancelled;

        Launched(R1.e_2 block) {
            this.block = block;
        }

        @Override
        public void onRemembered() {
            block.f(this, this);
        }

        @Override
        public void onForgotten() {
            cancelled = true;
        }
    }

    /** DisposableEffect: runs its body on enter and disposes the result on leave. */
    static final class Disposable implements M.p_2.RememberObserver {
        private final R1.c_2 effect;
        private DisposableEffectResult result;

        Disposable(R1.c_2 effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = (DisposableEffectResult) effect.g(M.H.a);
        }

        @Override
        public void onForgotten() {
            if (result != null) {
                result.dispose();
            }
        }
    }

    /** collectAsState: copies each new flow value into a state, on the main thread. */
    static final class Collector implements M.p_2.RememberObserver, Consumer<Object> {
        final e2.q_2<?> flow;
        final StateValue<Object> state;
        private final Handler main = new Handler(Looper.getMainLooper());

        Collector(e2.q_2<?> flow) {
            this.flow = flow;
            this.state = new StateValue<>(flow.getValue());
        }

        @Override
        public void accept(Object value) {
            main.post(() -> state.setValue(flow.getValue()));
        }

        @Override
        public void onRemembered() {
            flow.addListener(this);
            state.setValue(flow.getValue());
        }

        @Override
        public void onForgotten() {
            flow.removeListener(this);
        }
    }
}
