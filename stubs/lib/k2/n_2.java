package k2;

/** Stand-in for OkHttp's HttpUrl under the name the code calls: an http or https URL split up. */
public final class n_2 {
    public final boolean https;
    public final String host;
    public final int port;
    /** The encoded path with its query, e.g. {@code /ws/audio?role=phone}. */
    public final String target;

    public n_2(boolean https, String host, int port, String target) {
        this.https = https;
        this.host = host;
        this.port = port;
        this.target = target;
    }

    /** The URL without its path and query, for names that are logged. */
    public String redact() {
        return (this.https ? "https://" : "http://") + this.host + ":" + this.port + "/...";
    }
}
