package l0;

/** Stand-in for Compose's default path fill type (NonZero) under the name the code calls. */
public final class G_2 {
    public static final int a = 0;

    private G_2() {
    }
}
