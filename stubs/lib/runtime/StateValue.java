package runtime;

import java.util.Objects;

/** Stand-in for Compose's snapshot MutableState: a write that changes the value schedules a recomposition. */
public final class StateValue<T> implements MutableValue<T> {
    private volatile T value;

    public StateValue(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public void setValue(T value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            M.p_2.scheduleRecomposition();
        }
    }

    @Override
    public String toString() {
        return "MutableState(" + value + ")";
    }
}
