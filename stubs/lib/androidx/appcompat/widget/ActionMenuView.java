package androidx.appcompat.widget;

/** Stand-in for appcompat's ActionMenuView (only {@code threading.TaskRunner} names it): its presenter and listener. */
public class ActionMenuView {
    public l.j_2 v;
    public l.v0_2 w;
}
