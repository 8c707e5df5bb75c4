package k2;

/** Stand-in for OkHttp's Response under the name the code calls: the status and headers of the upgrade. */
public final class t_2 {
    public final int g;
    public final String f;
    public final l_2 headers;
    public final I.D_2 exchange;

    public t_2(int code, String message, l_2 headers, I.D_2 exchange) {
        this.g = code;
        this.f = message;
        this.headers = headers;
        this.exchange = exchange;
    }

    /** header(name): the last value, or null when absent. */
    public static String a(String name, t_2 response) {
        return response.headers.a(name);
    }
}
