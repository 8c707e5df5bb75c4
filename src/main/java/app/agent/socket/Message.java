package app.agent.socket;

import okio.ByteString;

/** A text (1) or binary (2) message waiting in RealWebSocket's message queue. */
public final class Message {
    public final int formatOpcode;
    public final ByteString data;

    public Message(int formatOpcode, ByteString data) {
        this.formatOpcode = formatOpcode;
        this.data = data;
    }
}
