package app.agent.socket;

import okio.ByteString;

/** A close frame waiting in RealWebSocket's message queue. */
public final class Close {
    public final int code;
    /** The UTF-8 reason, or null for none. */
    public final ByteString reason;

    public Close(int code, ByteString reason) {
        this.code = code;
        this.reason = reason;
    }
}
