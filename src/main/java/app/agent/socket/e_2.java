package app.agent.socket;

/**
 * One of two tasks on the socket's queue: the writer, which sends queued frames until the queue is
 * empty, or the cancel that ends the call when the peer has not answered our close in time.
 */
public final class e_2 extends n2.Task {
    public final RealWebSocket a;
    public final boolean b;

    /** The writer task. */
    public e_2(RealWebSocket ws) {
        super(ws.name + " writer", true);
        this.a = ws;
        this.b = false;
    }

    /** The cancel task. */
    public e_2(String name, RealWebSocket ws) {
        super(name, true);
        this.a = ws;
        this.b = true;
    }

    @Override
    public long runOnce() {
        if (this.b) {
            this.a.reader.d();
            return -1L;
        }
        try {
            // 0 runs the writer again at once, for the next frame.
            if (this.a.writeOneFrame()) {
                return 0L;
            }
        } catch (Exception e) {
            // The frame writer throws its IOExceptions undeclared, so Exception is caught here.
            this.a.failWebSocket(e);
        }
        return -1L;
    }
}
