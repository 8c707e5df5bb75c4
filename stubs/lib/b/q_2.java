package b;

/** Stand-in for AndroidX's default edge-to-edge scrim colour under the name the code calls. */
public final class q_2 {
    public static final int a = android.graphics.Color.argb(0xe6, 0xff, 0xff, 0xff);

    private q_2() {
    }
}
