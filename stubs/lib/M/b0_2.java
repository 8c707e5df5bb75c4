package M;

/** Stand-in for Compose's MutableState under the name the code calls (Kotlin reads it as {@code .value}). */
public interface b0_2<T> extends runtime.MutableState<T> {
    @Override
    T getValue();

    @Override
    void setValue(T value);
}
