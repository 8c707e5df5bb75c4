/*
 * Pings the socket from its task queue: each run returns intervalNanos, so the queue runs it again
 * after that delay. The flag and counter are read and set under the socket's lock; the failure or
 * the ping write happens outside it.
 */
package app.agent.socket;

import java.net.SocketTimeoutException;

import okio.ByteString;

/**
 * Sends a ping every interval. A ping still unanswered when the next one is due fails the socket.
 */
public final class PingTask extends n2.Task {
    public final RealWebSocket webSocket;
    public final long intervalNanos;

    public PingTask(String name, RealWebSocket ws, long intervalNanos) {
        super(name, true);
        this.webSocket = ws;
        this.intervalNanos = intervalNanos;
    }

    @Override
    public long runOnce() {
        RealWebSocket ws = this.webSocket;
        WebSocketWriter writer;
        int failedPing;
        synchronized (ws) {
            if (ws.failed || ws.frameWriter == null) {
                // No writer yet, or already failed: nothing is sent, and the next run waits one
                // more interval.
                return this.intervalNanos;
            }
            writer = ws.frameWriter;
            // pongReceived is true while a ping is unanswered.
            failedPing = ws.pongReceived ? ws.retryCount : -1;
            ws.retryCount++;
            ws.pongReceived = true;
        }
        if (failedPing != -1) {
            // failedPing is the count read before this run's increment; one is subtracted for the
            // ping that went unanswered.
            ws.failWebSocket(new SocketTimeoutException("sent ping but didn't receive pong within " + ws.pingInterval
                    + "ms (after " + (failedPing - 1) + " successful ping/pongs)"));
            return this.intervalNanos;
        }
        try {
            writer.writeControlFrame(9, ByteString.EMPTY);
        } catch (Exception e) {
            ws.failWebSocket(e);
        }
        return this.intervalNanos;
    }
}
