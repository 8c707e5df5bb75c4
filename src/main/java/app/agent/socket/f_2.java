package app.agent.socket;

import java.net.SocketTimeoutException;

import okio.ByteString;

/**
 * Sends a ping every interval. A ping still unanswered when the next one is due fails the socket.
 */
public final class f_2 extends n2.Task {
    public final RealWebSocket a;
    public final long b;

    public f_2(String name, RealWebSocket ws, long intervalNanos) {
        super(name, true);
        this.a = ws;
        this.b = intervalNanos;
    }

    @Override
    public long runOnce() {
        RealWebSocket ws = this.a;
        j_2 writer;
        int failedPing;
        synchronized (ws) {
            if (ws.failed || ws.frameWriter == null) {
                return this.b;
            }
            writer = ws.frameWriter;
            // pongReceived is true while a ping is unanswered.
            failedPing = ws.pongReceived ? ws.retryCount : -1;
            ws.retryCount++;
            ws.pongReceived = true;
        }
        if (failedPing != -1) {
            ws.failWebSocket(new SocketTimeoutException("sent ping but didn't receive pong within " + ws.pingInterval
                    + "ms (after " + (failedPing - 1) + " successful ping/pongs)"));
            return this.b;
        }
        try {
            writer.a(9, ByteString.EMPTY);
        } catch (Exception e) {
            ws.failWebSocket(e);
        }
        return this.b;
    }
}
