package G0;

/** Stand-in for OkHttp's Request under the name the code calls ({@code d} is the method). */
public final class p_2 {
    public final k2.n_2 url;
    public final Object d;
    public final k2.l_2 headers;
    public final Object body;
    public final java.util.Map tags;

    public p_2(k2.n_2 url, String method, k2.l_2 headers, Object body, java.util.Map tags) {
        this.url = url;
        this.d = method;
        this.headers = headers;
        this.body = body;
        this.tags = tags;
    }

    /** newBuilder */
    public k2.j_2 j() {
        return new k2.j_2(this);
    }
}
