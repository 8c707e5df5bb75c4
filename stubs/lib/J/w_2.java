package J;

/** Stand-in for Material 3's ButtonDefaults under the name the code calls: content padding and {@code colors}. */
public final class w_2 {
    /** ButtonDefaults.ContentPadding (24 dp across, 8 dp down). */
    public static final w.M_2 a = new layout.ContentPadding(24, 8, 24, 8);

    private w_2() {
    }

    /** ButtonDefaults.buttonColors(container, content, disabledContainer, disabledContent). */
    public static v_2 a(long container, long content, long disabledContainer, long disabledContent,
            runtime.Composer composer, int defaults) {
        return new material.ButtonColorSet(container, content, disabledContainer, disabledContent);
    }
}
