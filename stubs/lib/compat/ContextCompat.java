package compat;

/** Stand-in for AndroidX's ContextCompat under the name the code calls. */
public final class ContextCompat {
    private ContextCompat() {
    }

    public static int checkSelfPermission(android.content.Context context, String permission) {
        return p0.c_2.l(context, permission);
    }
}
