package app.voice;

import kotlin.ResultKt;

/**
 * Calls recorder.b() only when the recording flag is true. Any Throwable is handed to createFailure and
 * not rethrown, so the effect always returns unit.
 */
public final class StopRecorderEffect extends K1.j_2 implements R1.e_2 {
    public final d0.o_2 $recorder;
    public final M.b0_2 $recording$delegate;
    public Object L$0;

    public StopRecorderEffect(M.b0_2 recording, d0.o_2 recorder, I1.d_2 continuation) {
        super(2, continuation);
        this.$recording$delegate = recording;
        this.$recorder = recorder;
    }

    @Override // R1.e_2
    public final Object f(Object obj, Object obj2) {
        return ((StopRecorderEffect) h((I1.d_2) obj2, (b2.v_2) obj)).k(D1.m_2.a);
    }

    @Override // K1.j_2
    public final I1.d_2 h(I1.d_2 continuation, Object obj) {
        StopRecorderEffect stopRecorderEffect = new StopRecorderEffect(this.$recording$delegate, this.$recorder, continuation);
        // The received object is stored in L$0 and read back as the coroutine scope in k.
        stopRecorderEffect.L$0 = obj;
        return stopRecorderEffect;
    }

    @Override // K1.j_2
    public final Object k(Object obj) {
        ResultKt.throwOnFailure(obj);
        b2.v_2 coroutineScope = (b2.v_2) this.L$0;
        int flags = Controls.NO_FLAGS;
        // Stop the recorder while recording; failures are swallowed.
        if ((Boolean) this.$recording$delegate.getValue()) {
            try {
                this.$recorder.b();
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
        }
        return D1.m_2.a;
    }
}
