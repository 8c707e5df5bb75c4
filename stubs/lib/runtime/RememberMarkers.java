package runtime;

/** Stand-in for {@code Composer.Empty} under a readable name: the same object as {@code M.l_2.a}. */
public final class RememberMarkers {
    public static final EmptyMarker EMPTY = M.l_2.a;

    private RememberMarkers() {
    }
}
