package ui;

/** Stand-in for Compose's empty Modifier under another readable name; the same object as {@code Y.n_2.a}. */
public interface ModifierRoot extends Y.q_2 {
    ModifierRoot instance = Y.n_2.a;
}
