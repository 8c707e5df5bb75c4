package widgets;

/** Stand-in for Compose's {@code .sp} helpers and two icons under the name the code calls. */
public final class SizesAndIcons {
    /** Cache of the Rounded.Delete icon, built by the caller on first use. */
    public static vector.VectorIcon deleteIcon;

    private SizesAndIcons() {
    }

    public static long intToSp(int value) {
        return s2.d_2.z(value);
    }

    public static long toSp(double value) {
        return s2.d_2.y(value);
    }

    public static vector.VectorIcon emptyStateIcon() {
        return new l0.e_2("Rounded.NotificationsNone", 24f, 24f, 24f, 24f, 0L, 0, false, 96).b();
    }
}
