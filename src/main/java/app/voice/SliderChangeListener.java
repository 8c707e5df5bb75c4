package app.voice;

import core.Unit;
import functions.ValueFunction;
import runtime.FloatState;
import runtime.MutableState;

// Marks the slider as being dragged and stores the new value.
public final class SliderChangeListener implements ValueFunction {
    public final int variant;
    public final MutableState dragging;
    public final FloatState sliderValue;

    public SliderChangeListener(MutableState state, FloatState slider, int variant) {
        this.variant = variant;
        this.dragging = state;
        this.sliderValue = slider;
    }

    @Override
    public final Object invoke(Object obj) {
        float floatValue = (Float) obj;
        switch (this.variant) {
            case 0:
                // Every value change sets dragging, which stays true until ResetAnimationAction
                // clears it on release. Both variants behave the same.
                this.dragging.setValue(true);
                this.sliderValue.setFloatValue(floatValue);
                break;
            default:
                this.dragging.setValue(true);
                this.sliderValue.setFloatValue(floatValue);
                break;
        }
        return Unit.INSTANCE;
    }
}
