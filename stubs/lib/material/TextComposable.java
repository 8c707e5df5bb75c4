package material;

/** Stand-in for Material 3's Text under a second readable name: the same {@code text} as {@link Texts}. */
public final class TextComposable extends Texts {
    private TextComposable() {
    }
}
