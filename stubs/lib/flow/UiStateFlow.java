package flow;

/** Stand-in for kotlinx's MutableStateFlow under a second readable name; {@link e2.E_2} is one. */
public interface UiStateFlow {
    Object getValue();

    boolean compareAndSet(Object expect, Object update);
}
