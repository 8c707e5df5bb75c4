package app.agent.socket;

/**
 * One of two tasks on the socket's queue: the writer, which sends queued frames until the queue is
 * empty, or the cancel that ends the call when the peer has not answered our close in time.
 */
public final class WriterTask extends n2.Task {
    public final RealWebSocket webSocket;
    public final boolean cancel;

    /** The writer task. */
    public WriterTask(RealWebSocket ws) {
        super(ws.name + " writer", true);
        this.webSocket = ws;
        this.cancel = false;
    }

    /** The cancel task. */
    public WriterTask(String name, RealWebSocket ws) {
        super(name, true);
        this.webSocket = ws;
        this.cancel = true;
    }

    @Override
    public long runOnce() {
        if (this.cancel) {
            this.webSocket.call.d();
            return -1L;
        }
        try {
            // 0 runs the writer again at once, for the next frame.
            if (this.webSocket.writeOneFrame()) {
                return 0L;
            }
        } catch (Exception e) {
            // The frame writer throws its IOExceptions undeclared, so Exception is caught here.
            this.webSocket.failWebSocket(e);
        }
        return -1L;
    }
}
