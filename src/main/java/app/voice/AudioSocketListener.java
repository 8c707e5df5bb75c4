package app.voice;

import app.agent.socket.RealWebSocket;

/**
 * Carries one socket's events into ConnectionController. Each callback first checks that its
 * socket is still ConnectionController.webSocket: a socket that was replaced or closed by
 * connect/closeSocket must not touch the state of the one that followed it.
 */
public final class AudioSocketListener {
    /** The socket was opened over TLS (wss). */
    public boolean useTls;

    /** The upgrade succeeded and frames can flow. */
    public final void onOpen(RealWebSocket ws, k2.t_2 response) {
        if (ConnectionController.webSocket != ws) {
            return;
        }
        e2.E_2 flow = ConnectionController._state;
        Object value;
        // Mask -609 replaces isConnected, isConnecting and errorMessage only.
        while (!flow.i(value = flow.getValue(),
                AppState.copy((AppState) value, null, null, 0, null, null, true, false, false, null, null, false,
                null, false, false, 0.0F, 0.0F, 0.0F, null, null, false, 0.0F, 0.0F, 0.0F, null, false, null, null,
                false, false, null, false, null, null, 0, -609, 3))) {}
        ConnectionController.reconnectAttempts = 0;
        // Ends the silent-reconnect indicator.
        ConnectionController.mainHandler.post(new ActionRunnable(7));
        ConnectionController.sendPhoneStatus(false);
    }

    /**
     * The peer sent its close frame. The disconnect is handled at once (4001: the pairing token was
     * rejected), so the code counts even if our reply cannot be sent. handleDisconnect clears
     * webSocket first, so the writer, once it has sent the reply queued after it, does not report
     * the close a second time.
     */
    public final void onClosing(RealWebSocket ws, int code, String reason) {
        if (ConnectionController.webSocket != ws) {
            return;
        }
        ConnectionController.handleDisconnect(code, reason);
        ws.close(1000, null);
    }

    /**
     * The connect attempt or the open socket failed. A plain USB attempt is retried over TLS on
     * 8443 while a connection is wanted; anything else is a disconnect.
     */
    public final void onConnectionFailed(RealWebSocket ws, Exception e) {
        if (ConnectionController.webSocket != ws) {
            return;
        }
        AppState value = (AppState) ConnectionController._state.getValue();
        if (value.connectionMode == ConnectionType.USB && !this.useTls && !value.isConnected
                && ConnectionController.shouldReconnect) {
            ConnectionController.mainHandler.post(new ActionRunnable(8));
            return;
        }
        // 1006: closed without a close frame.
        ConnectionController.handleDisconnect(1006, e.getMessage());
    }
}
