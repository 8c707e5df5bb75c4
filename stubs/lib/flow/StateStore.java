package flow;

/** Stand-in for kotlinx's MutableStateFlow under a readable name; {@link e2.E_2} is one. */
public interface StateStore {
    Object getValue();

    boolean compareAndSet(Object expect, Object update);
}
