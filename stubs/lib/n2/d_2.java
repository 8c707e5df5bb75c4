package n2;

/** Stand-in for OkHttp's TaskRunner under the name the code calls. */
public final class d_2 {
    public static final d_2 i_2 = new d_2();

    /** newQueue */
    public c_2 e() {
        return new c_2();
    }
}
