package e0;

/** Stand-in for Compose's Size accessors under the name the code calls (width in the high 32 bits). */
public final class f_2 {
    private f_2() {
    }

    /** {@code size.width}. */
    public static float d(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    /** {@code size.height}. */
    public static float b(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
