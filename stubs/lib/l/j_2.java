package l;

/** Stand-in for appcompat's ActionMenuPresenter under the name the code calls (only {@code threading.TaskRunner} names it). */
public class j_2 {
    public k.j_2 f;
    public android.view.View j;
    public k.n_2 u;
    public Object w;
}
