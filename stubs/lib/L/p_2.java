package L;

/** Stand-in for a Material 3 switch token under the name the code calls (read, not used). */
public final class p_2 {
    public static final float a = 1.0f;

    private p_2() {
    }
}
