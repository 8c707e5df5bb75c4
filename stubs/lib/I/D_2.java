package I;

import java.io.IOException;
import java.net.Socket;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

/** Stand-in for OkHttp's Exchange under the name the code calls: the connected socket and its buffered streams. */
public final class D_2 {
    public final Socket socket;
    public final BufferedSource source;
    public final BufferedSink sink;

    public D_2(Socket socket) throws IOException {
        this.socket = socket;
        this.source = Okio.buffer(Okio.source(socket));
        this.sink = Okio.buffer(Okio.sink(socket));
    }

    /** The same streams, for frames from now on; reads no longer time out. */
    public o2.l_2 newWebSocketStreams() throws IOException {
        this.socket.setSoTimeout(0);
        return new o2.l_2(this.source, this.sink, this);
    }

    public void close() {
        try {
            this.socket.close();
        } catch (IOException ignored) {
        }
    }
}
