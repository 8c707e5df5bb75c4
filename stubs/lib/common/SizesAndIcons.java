package common;

/** Stand-in for Compose's {@code .sp} helpers and two icons under the name the code calls. */
public final class SizesAndIcons {
    /** Cache of the Rounded.Settings icon, built by the caller on first use. */
    public static vector.ImageVector settingsIcon;

    private SizesAndIcons() {
    }

    public static long spFromInt(int value) {
        return s2.d_2.z(value);
    }

    public static long sp(double value) {
        return s2.d_2.y(value);
    }

    public static vector.ImageVector notificationsIcon() {
        return new l0.e_2("Rounded.Notifications", 24f, 24f, 24f, 24f, 0L, 0, false, 96).b();
    }
}
