package M;

/** Stand-in for Compose's MutableIntState under the name the code calls: {@code g} reads, {@code h} writes. */
public interface f0_2 extends state.StateHolder {
    int g();

    void h(int value);
}
