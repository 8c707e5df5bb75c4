package runtime;

/** Stand-in for {@code Composer.Empty} under a second readable name: the same object as {@code M.l_2.a}. */
public final class ComposerDefaults {
    public static final EmptyMarker empty = M.l_2.a;

    private ComposerDefaults() {
    }
}
