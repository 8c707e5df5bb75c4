package k;

/** Stand-in for appcompat's MenuPopupHelper under the name the code calls (only {@code threading.TaskRunner} names it). */
public class n_2 {
    /** isShowing. */
    public boolean b() {
        return false;
    }
}
