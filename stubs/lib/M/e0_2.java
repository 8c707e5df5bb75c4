package M;

/** Stand-in for Compose's MutableFloatState under the name the code calls: {@code g} reads, {@code h} writes. */
public interface e0_2 extends runtime.FloatState {
    float g();

    void h(float value);
}
