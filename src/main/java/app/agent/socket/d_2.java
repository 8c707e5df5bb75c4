package app.agent.socket;

import okio.ByteString;

/** A text (1) or binary (2) message waiting in RealWebSocket's message queue. */
public final class d_2 {
    public final int a;
    public final ByteString b;

    public d_2(int formatOpcode, ByteString data) {
        this.a = formatOpcode;
        this.b = data;
    }
}
