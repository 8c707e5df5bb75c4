package ui;

/** Stand-in for Compose's empty Modifier under a readable name; the same object as {@code Y.n_2.a}. */
public interface EmptyModifier extends Y.q_2 {
    EmptyModifier INSTANCE = Y.n_2.a;
}
