package o2;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ProtocolException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;

import okio.BufferedSink;
import okio.BufferedSource;

/**
 * Stand-in for OkHttp's RealCall under the name the code calls: one HTTP/1.1 exchange on a socket
 * of its own (TCP, then TLS for https), no pooling, redirects or caching.
 */
public final class i {
    public final k2.q_2 client;
    public final G0.p_2 request;
    /** executed */
    public final AtomicBoolean h = new AtomicBoolean();
    /** callStackTrace, only written */
    public Object i_2;
    private volatile boolean canceled;
    private volatile Socket rawSocket;

    public i(k2.q_2 client, G0.p_2 request) {
        this.client = client;
        this.request = request;
    }

    /** cancel: closes the raw TCP socket, which aborts a connect, handshake or read in progress. */
    public void d() {
        this.canceled = true;
        Socket socket = this.rawSocket;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** Connects, sends the request and reads the response head; the socket stays open in the exchange. */
    public k2.t_2 execute() throws IOException {
        // Unlike OkHttp's RealCall, which throws IllegalStateException on a second execute, this
        // stub neither reads nor sets h and runs no interceptors.
        k2.p_2 settings = this.client.settings;
        k2.n_2 url = this.request.url;
        Socket raw = new Socket();
        this.rawSocket = raw;
        try {
            if (this.canceled) {
                throw new IOException("Canceled");
            }
            raw.connect(new InetSocketAddress(url.host, url.port), settings.v);
            raw.setSoTimeout(settings.w);
            Socket socket = raw;
            if (url.https) {
                SSLSocket tls = (SSLSocket) settings.o.createSocket(raw, url.host, url.port, true);
                tls.startHandshake();
                if (!settings.s.verify(url.host, tls.getSession())) {
                    throw new SSLPeerUnverifiedException("Hostname " + url.host + " not verified");
                }
                socket = tls;
            }
            I.D_2 exchange = new I.D_2(socket);
            BufferedSink sink = exchange.sink;
            sink.writeUtf8(this.request.d + " " + url.target + " HTTP/1.1\r\n");
            // OkHttp leaves a default port out of the Host header and adds User-Agent and other
            // headers; this stub always writes the port and adds none.
            sink.writeUtf8("Host: " + url.host + ":" + url.port + "\r\n");
            String[] requestHeaders = this.request.headers.namesAndValues;
            for (int n = 0; n < requestHeaders.length; n += 2) {
                sink.writeUtf8(requestHeaders[n] + ": " + requestHeaders[n + 1] + "\r\n");
            }
            // No request body is sent here, while OkHttp writes one for methods such as POST.
            sink.writeUtf8("\r\n");
            sink.flush();
            BufferedSource source = exchange.source;
            String statusLine = source.readUtf8LineStrict();
            int code;
            try {
                if (!statusLine.startsWith("HTTP/1.") || statusLine.length() > 12 && statusLine.charAt(12) != ' ') {
                    throw new NumberFormatException();
                }
                code = Integer.parseInt(statusLine.substring(9, 12));
            } catch (RuntimeException e) {
                throw new ProtocolException("Unexpected status line: " + statusLine);
            }
            String message = statusLine.length() > 13 ? statusLine.substring(13) : "";
            ArrayList<String> headers = new ArrayList<>();
            for (String line; !(line = source.readUtf8LineStrict()).isEmpty(); ) {
                int colon = line.indexOf(':');
                if (colon <= 0) {
                    throw new ProtocolException("Unexpected header: " + line);
                }
                headers.add(line.substring(0, colon).trim());
                headers.add(line.substring(colon + 1).trim());
            }
            return new k2.t_2(code, message, new k2.l_2(headers.toArray(new String[0])), exchange);
        } catch (IOException | RuntimeException e) {
            raw.close();
            throw e;
        }
    }
}
