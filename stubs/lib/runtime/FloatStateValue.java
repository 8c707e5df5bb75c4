package runtime;

/** Stand-in for Compose's MutableFloatState: a write that changes the value schedules a recomposition. */
public final class FloatStateValue implements M.e0_2 {
    private volatile float value;

    public FloatStateValue(float value) {
        this.value = value;
    }

    @Override
    public float g() {
        return value;
    }

    @Override
    public void h(float value) {
        if (this.value != value) {
            this.value = value;
            M.p_2.scheduleRecomposition();
        }
    }

    @Override
    public float getFloatValue() {
        return g();
    }

    @Override
    public void setFloatValue(float value) {
        h(value);
    }
}
