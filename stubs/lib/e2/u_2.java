package e2;

/** Stand-in for kotlinx's MutableStateFlow(initial) factory. */
public final class u_2 {
    private u_2() {
    }

    public static E_2 b(Object initial) {
        return new E_2(initial);
    }
}
