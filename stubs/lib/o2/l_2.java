package o2;

import java.io.Closeable;

import okio.BufferedSink;
import okio.BufferedSource;

/** Stand-in for OkHttp's RealWebSocket.Streams under the name the code calls: the upgraded socket's two directions. */
public final class l_2 implements Closeable {
    public final BufferedSource d;
    public final BufferedSink e;
    public final I.D_2 exchange;

    public l_2(BufferedSource source, BufferedSink sink, I.D_2 exchange) {
        this.d = source;
        this.e = sink;
        this.exchange = exchange;
    }

    @Override
    public void close() {
        this.exchange.close();
    }
}
