package androidx.appcompat.widget;

/** Stand-in for appcompat's Toolbar (only {@code threading.TaskRunner} names it): its menu view and menu providers. */
public class Toolbar {
    public ActionMenuView d;
    public MenuHost J;

    /** The menu-host helper: its list of menu providers. */
    public static class MenuHost {
        public java.util.List<Object> b;
    }
}
