package e2;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Stand-in for kotlinx's MutableStateFlow: a value with compare-and-set ({@code i} and
 * {@code compareAndSet}, one operation, by equals as kotlinx does) whose listeners hear every new
 * value, on the writing thread, after the change.
 */
public final class E_2 implements flow.StateStore, flow.UiStateFlow {
    private final List<Consumer<Object>> listeners = new CopyOnWriteArrayList<>();
    private Object value;

    public E_2(Object initial) {
        this.value = initial;
    }

    @Override
    public synchronized Object getValue() {
        return value;
    }

    public boolean i(Object expect, Object update) {
        synchronized (this) {
            if (!Objects.equals(value, expect)) {
                return false;
            }
            if (Objects.equals(value, update)) {
                return true;
            }
            value = update;
        }
        for (Consumer<Object> listener : listeners) {
            listener.accept(update);
        }
        return true;
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        return i(expect, update);
    }

    public void addListener(Consumer<Object> listener) {
        listeners.add(listener);
    }

    public void removeListener(Consumer<Object> listener) {
        listeners.remove(listener);
    }
}
