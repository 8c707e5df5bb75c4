package x0;

/** Stand-in for Compose's ComposeUiNode.Companion under the name the code calls (only read). */
public final class j_2 {
    public static final j_2 c = new j_2();

    private j_2() {
    }
}
