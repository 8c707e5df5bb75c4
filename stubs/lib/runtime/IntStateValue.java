package runtime;

/** Stand-in for Compose's MutableIntState under all its names: a changing write schedules a recomposition. */
public final class IntStateValue implements M.f0_2, StateHolder, IntState {
    private volatile int value;

    public IntStateValue(int value) {
        this.value = value;
    }

    @Override
    public int g() {
        return value;
    }

    @Override
    public void h(int value) {
        if (this.value != value) {
            this.value = value;
            M.p_2.scheduleRecomposition();
        }
    }

    @Override
    public int intValue() {
        return value;
    }

    @Override
    public int currentState() {
        return value;
    }

    @Override
    public void setIntValue(int value) {
        h(value);
    }
}
