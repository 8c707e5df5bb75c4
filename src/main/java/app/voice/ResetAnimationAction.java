package app.voice;

import kotlin.ranges.RangesKt;

import core.Unit;
import flow.UiStateFlow;
import functions.ActionTask;
import runtime.FloatState;
import runtime.MutableState;

// Applies the slider value once dragging ends.
public final class ResetAnimationAction implements ActionTask {
    public final int variant;
    public final MutableState dragging;
    public final FloatState sliderValue;

    public ResetAnimationAction(MutableState mutableState, FloatState floatState, int variant) {
        this.variant = variant;
        this.dragging = mutableState;
        this.sliderValue = floatState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.dragging.setValue(false);
                ConnectionController controller = ConnectionController.INSTANCE;
                float raw = this.sliderValue.getFloatValue();
                // The change time is stamped before the state write.
                ConnectionController.lastStartMs = System.currentTimeMillis();
                // Clamped to 0.2..3.0, so 3.4 is stored as 3.0 and 0.1 as 0.2.
                float fT = RangesKt.coerceIn(raw, 0.2f, 3.0f);
                UiStateFlow state = ConnectionController._state;
                Object value;
                // Retries until no other update slipped in between the read and the write.
                while (!state.compareAndSet(value = state.getValue(),
                        AppState.copy((AppState) value, null, null, 0, null, null, false, false, false, null, null, false,
                        null, false, false, fT, 0.0F, 0.0F, null, null, false, 0.0F, 0.0F, 0.0F, null, false, null,
                        null, false, false, null, false, null, null, 0, -16385, 3))) {}
                ConnectionController.saveState();
                // Persist runs before refresh.
                ConnectionController.sendPhoneStatus(false);
                break;
            default:
                this.dragging.setValue(false);
                ConnectionController relayController = ConnectionController.INSTANCE;
                // Clamped to 0..2, so 2.5 becomes 2.0. The engine volume is set directly, before
                // the state copy.
                float fT2 = RangesKt.coerceIn(this.sliderValue.getFloatValue(), 0.0f, 2.0f);
                ConnectionController.audioEngine.volume = fT2;
                UiStateFlow stateFlow = ConnectionController._state;
                Object current;
                while (!stateFlow.compareAndSet(current = stateFlow.getValue(),
                        AppState.copy((AppState) current, null, null, 0, null, null, false, false, false, null, null, false,
                        null, false, false, 0.0F, 0.0F, 0.0F, null, null, false, fT2, 0.0F, 0.0F, null, false, null,
                        null, false, false, null, false, null, null, 0, -1048577, 3))) {}
                ConnectionController.saveState();
                break;
        }
        return Unit.INSTANCE;
    }
}
