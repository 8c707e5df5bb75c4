package l;

/** Stand-in for appcompat's Toolbar menu-item listener under the name the code calls (only {@code threading.TaskRunner} names it). */
public class v0_2 {
    public androidx.appcompat.widget.Toolbar a;
}
