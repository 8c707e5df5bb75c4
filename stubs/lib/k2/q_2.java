package k2;

/** Stand-in for OkHttpClient under the name the code calls: the builder's settings, fixed. */
public final class q_2 {
    public final p_2 settings;
    /** The dispatcher, shared with every client made from {@link #a()}. */
    public final j_2 d;
    /** minWebSocketMessageToCompress */
    public final long B = 1024L;

    public q_2(p_2 builder) {
        this.settings = new p_2(builder);
        this.d = this.settings.a;
    }

    /** newBuilder */
    public p_2 a() {
        return new p_2(this.settings);
    }
}
