package E;

import app.agent.socket.RealWebSocket;
import app.agent.socket.WebSocketExtensions;

import java.io.IOException;

/**
 * Stand-in for OkHttp's callback of RealWebSocket.connect under the name the code calls (merged
 * class id 25): checks the upgrade response, then starts the socket and runs its read loop on the
 * call's thread.
 */
public final class w_2 implements k2.Callback {
    public final Object a;
    public final int b;
    public final Object c;

    public w_2(Object webSocket, int id, Object request) {
        this.a = webSocket;
        this.b = id;
        this.c = request;
    }

    @Override
    public void onFailure(o2.i call, IOException e) {
        ((RealWebSocket) this.a).failWebSocket(e);
    }

    @Override
    public void onResponse(o2.i call, k2.t_2 response) {
        RealWebSocket ws = (RealWebSocket) this.a;
        I.D_2 exchange = response.exchange;
        o2.l_2 streams;
        try {
            ws.checkResponse(response, exchange);
            streams = exchange.newWebSocketStreams();
        } catch (IOException e) {
            ws.failWebSocket(e);
            exchange.close();
            return;
        }
        WebSocketExtensions extensions = WebSocketExtensions.parse(response.headers);
        ws.config = extensions;
        if (!extensions.isValid()) {
            synchronized (ws) {
                ws.messageQueue.clear();
                ws.close(1010, "unexpected Sec-WebSocket-Extensions in response header");
            }
        }
        try {
            ws.start("OkHttp WebSocket " + ((G0.p_2) this.c).url.redact(), streams);
            ws.listener.onOpen(ws, response);
            ws.readLoop();
        } catch (Exception e) {
            ws.failWebSocket(e);
        }
    }
}
