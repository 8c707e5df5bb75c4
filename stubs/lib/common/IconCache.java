package common;

/** Stand-in for an icon cache under the name the code calls. */
public final class IconCache {
    /** Cache of the Rounded.NotificationsOff icon, built by the caller on first use. */
    public static vector.ImageVector notificationsOffIcon;

    private IconCache() {
    }
}
