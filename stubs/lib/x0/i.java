package x0;

/** Stand-in for Compose's ComposeUiNode.Companion members under the names the code calls: the constructor and setters. */
public final class i {
    public static final n_2 b = new n_2();
    public static final h_2 c = new h_2(h_2.MODIFIER);
    public static final h_2 d = new h_2(h_2.LOCALS);
    public static final h_2 e = new h_2(h_2.POLICY);
    public static final h_2 f = new h_2(h_2.KEY_HASH);

    private i() {
    }
}
