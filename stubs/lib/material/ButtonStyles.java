package material;

/** Stand-in for Material 3's ButtonDefaults under a readable name: the same padding and colours as {@code J.w_2}. */
public final class ButtonStyles {
    public static final layout.Padding contentPadding = (layout.Padding) J.w_2.a;

    private ButtonStyles() {
    }

    public static ButtonColorSet colors(long container, long content, long disabledContainer, long disabledContent,
            runtime.Composer composer, int defaults) {
        return (ButtonColorSet) J.w_2.a(container, content, disabledContainer, disabledContent, composer, defaults);
    }
}
