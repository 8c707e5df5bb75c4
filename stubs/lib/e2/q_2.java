package e2;

import java.util.function.Consumer;

/** Stand-in for kotlinx's read-only StateFlow view (asStateFlow) of an {@link E_2}. */
public final class q_2<T> {
    private final E_2 flow;

    public q_2(E_2 flow) {
        this.flow = flow;
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        return (T) flow.getValue();
    }

    public void addListener(Consumer<Object> listener) {
        flow.addListener(listener);
    }

    public void removeListener(Consumer<Object> listener) {
        flow.removeListener(listener);
    }
}
