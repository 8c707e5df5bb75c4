package w;

/** Stand-in for Compose's Spacer under the name the code calls: nothing is laid out here, so a spacer leaves nothing in the tree. */
public final class d_2 {
    private d_2() {
    }

    public static void a(runtime.Composer composer, ui.UiModifier modifier) {
    }
}
