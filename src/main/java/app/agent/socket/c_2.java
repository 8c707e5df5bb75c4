package app.agent.socket;

import okio.ByteString;

/** A close frame waiting in RealWebSocket's message queue. */
public final class c_2 {
    public final int a;
    /** The UTF-8 reason, or null for none. */
    public final ByteString b;

    public c_2(int code, ByteString reason) {
        this.a = code;
        this.b = reason;
    }
}
