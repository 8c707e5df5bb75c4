package layout;

/** Stand-in for Compose's {@code Arrangement.spacedBy} under a readable name; also carries the Spacer call. */
public final class Spacing extends w.h_2 {
    public Spacing(float space) {
        super(space);
    }

    public static void spacer(runtime.Composer composer, ui.UiModifier m) {
        w.d_2.a((M.p_2) composer, (Y.q_2) m);
    }
}
