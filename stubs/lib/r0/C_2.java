package r0;

import java.util.Collections;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's PointerInputScope under the name the code calls: runs a pointerInput
 * block (a Kotlin {@code suspend (C_2) -> Unit}) as a coroutine and feeds it the view's pointer
 * events; {@code awaitPointerEvent} ({@code A_2.b}) waits in {@link #waiter} for the next one.
 */
public final class C_2 {
    /** The bounds size (IntSize: width in the high, height in the low 32 bits); nothing is measured. */
    public final long z = (1000L << 32) | 200L;
    public final Object key;
    /** The gesture coroutine waiting for the next event, if it waits. */
    public Continuation<? super PointerEvent> waiter;
    /** Whether the pointer is down after the last event. */
    public boolean pressed;

    @SuppressWarnings("unchecked")
    public C_2(Object key, Object block) {
        this.key = key;
        ContinuationKt.startCoroutine((Function2<C_2, Continuation<? super Object>, Object>) block, this, new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                kotlin.ResultKt.throwOnFailure(result);
            }
        });
    }

    /** Delivers one event of pointer 0 at (x, y) and runs the gesture until it waits again. */
    public void send(float x, float y, boolean down, long uptime) {
        boolean was = pressed;
        pressed = down;
        long position = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
        PointerEvent event = new PointerEvent(Collections.singletonList(new s_2(0L, uptime, position, down, was, 1)));
        Continuation<? super PointerEvent> w = waiter;
        waiter = null;
        if (w != null) {
            w.resumeWith(event);
        }
    }
}
