/*
 * Coroutine block that copies AppState.speakerVolume into the targetGain holder when it runs,
 * unless draggingGain is true, so an ongoing slider drag keeps its value. f creates a fresh copy
 * through h and runs k on it with unit.
 */
package app.voice;

import kotlin.ResultKt;

public final class PlaybackGainSyncEffect extends K1.j_2 implements R1.e_2 {
    public final M.b0_2 $draggingGain$delegate;
    public final AppState $state;
    public final M.e0_2 $targetGain$delegate;

    public PlaybackGainSyncEffect(AppState appState, M.b0_2 draggingGain, M.e0_2 targetGain, I1.d_2 continuation) {
        super(2, continuation);
        this.$state = appState;
        this.$draggingGain$delegate = draggingGain;
        this.$targetGain$delegate = targetGain;
    }

    @Override // R1.e_2
    public final Object f(Object obj, Object obj2) {
        return ((PlaybackGainSyncEffect) h((I1.d_2) obj2, (b2.v_2) obj)).k(D1.m_2.a);
    }

    @Override // K1.j_2
    public final I1.d_2 h(I1.d_2 continuation, Object obj) {
        // The Object argument is ignored; the copy shares the same state and both holders, so
        // speakerVolume is read when k runs, not when the copy is made.
        return new PlaybackGainSyncEffect(this.$state, this.$draggingGain$delegate, this.$targetGain$delegate, continuation);
    }

    @Override // K1.j_2
    public final Object k(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Follow the state's volume unless the user is dragging the slider.
        if (!(Boolean) this.$draggingGain$delegate.getValue()) {
            this.$targetGain$delegate.h(this.$state.speakerVolume);
        }
        return D1.m_2.a;
    }
}
