package l;

/** Stand-in for appcompat's overflow popup under the name the code calls (only {@code threading.TaskRunner} names it). */
public class g_2 extends k.n_2 {
    public Object e;

    /** showPopup. */
    public void d(int x, int y, boolean useOffsets, boolean showTitle) {
    }
}
