package app.voice;

import core.Unit;
import flow.UiStateFlow;
import functions.ActionTask;
import math.MathUtil;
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
                RelayController controller = RelayController.INSTANCE;
                float raw = this.sliderValue.getFloatValue();
                // The change time is stamped before the state write.
                RelayController.lastChangeTime = System.currentTimeMillis();
                // Clamped to 0.2..3.0, so 3.4 is stored as 3.0 and 0.1 as 0.2.
                float fT = MathUtil.coerceIn(raw, 0.2f, 3.0f);
                UiStateFlow state = RelayController.state;
                Object value;
                // Retries until no other update slipped in between the read and the write.
                while (!state.compareAndSet(value = state.getValue(),
                        AppState.copy((AppState) value, null, null, 0, null, null, false, false, false, null, null, false,
                        null, false, false, fT, 0.0F, 0.0F, null, null, false, 0.0F, 0.0F, 0.0F, null, false, null,
                        null, false, false, null, false, null, null, 0, -16385, 3))) {}
                RelayController.persist();
                // Persist runs before refresh.
                RelayController.refresh(false);
                break;
            default:
                this.dragging.setValue(false);
                RelayController relayController = RelayController.INSTANCE;
                // Clamped to 0..2, so 2.5 becomes 2.0. The processor level is set directly, before
                // the state copy.
                float fT2 = MathUtil.coerceIn(this.sliderValue.getFloatValue(), 0.0f, 2.0f);
                RelayController.processor.level = fT2;
                UiStateFlow stateFlow = RelayController.state;
                Object current;
                while (!stateFlow.compareAndSet(current = stateFlow.getValue(),
                        AppState.copy((AppState) current, null, null, 0, null, null, false, false, false, null, null, false,
                        null, false, false, 0.0F, 0.0F, 0.0F, null, null, false, fT2, 0.0F, 0.0F, null, false, null,
                        null, false, false, null, false, null, null, 0, -1048577, 3))) {}
                RelayController.persist();
                break;
        }
        return Unit.INSTANCE;
    }
}
