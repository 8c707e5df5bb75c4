package app.agent.socket;

import java.io.Closeable;
import java.io.IOException;
import java.net.ProtocolException;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Reads the frames the server sends (RFC 6455, section 5). {@link #b} reads a frame header; data
 * frames are then read by RealWebSocket.readLoop, control frames by {@link #a}, which also answers
 * them: a ping queues a pong, a pong clears the pending ping, a close ends reading.
 */
public final class i implements Closeable {
    public final BufferedSource d;
    public final RealWebSocket e;
    /** permessage-deflate was agreed, so RSV1 may mark a compressed message. */
    public final boolean f;
    /** The server's messages each start from a fresh dictionary. */
    public final boolean g;
    /** A close frame was read; nothing more is read. */
    public boolean h;
    /** The opcode of the last header read. */
    public int i_2;
    public long j;
    public boolean k;
    public boolean l;
    /** The message being read is compressed (RSV1 on its first frame). */
    public boolean m;
    public final Buffer n = new Buffer();
    public final Buffer o = new Buffer();
    /** The inflater, made by readLoop for the first compressed message. */
    public a_2 p;

    public i(BufferedSource source, RealWebSocket ws, boolean perMessageDeflate, boolean noContextTakeover) {
        this.d = source;
        this.e = ws;
        this.f = perMessageDeflate;
        this.g = noContextTakeover;
    }

    /** Reads one frame header into i_2 (opcode), k (FIN), l (control), m and j (payload length). */
    public void b() throws IOException {
        if (this.h) {
            throw new IOException("closed");
        }
        int b0 = this.d.readByte() & 0xff;
        this.i_2 = b0 & 0x0f;
        this.k = (b0 & 0x80) != 0;
        this.l = (b0 & 0x08) != 0;
        // Control frames cannot be fragmented.
        if (this.l && !this.k) {
            throw new ProtocolException("Control frames must be final.");
        }
        boolean rsv1 = (b0 & 0x40) != 0;
        if (this.i_2 == 1 || this.i_2 == 2) {
            // RSV1 on the first frame of a message marks it compressed; continuation frames keep it.
            if (rsv1 && !this.f) {
                throw new ProtocolException("Unexpected rsv1 flag");
            }
            this.m = rsv1;
        } else if (rsv1) {
            throw new ProtocolException("Unexpected rsv1 flag");
        }
        if ((b0 & 0x20) != 0) {
            throw new ProtocolException("Unexpected rsv2 flag");
        }
        if ((b0 & 0x10) != 0) {
            throw new ProtocolException("Unexpected rsv3 flag");
        }
        int b1 = this.d.readByte() & 0xff;
        // Only the client masks its frames.
        if ((b1 & 0x80) != 0) {
            throw new ProtocolException("Server-sent frames must not be masked.");
        }
        this.j = b1 & 0x7f;
        if (this.j == 126) {
            this.j = this.d.readShort() & 0xffffL;
        } else if (this.j == 127) {
            this.j = this.d.readLong();
            if (this.j < 0) {
                throw new ProtocolException("Frame length 0x" + Long.toHexString(this.j) + " > 0x7FFFFFFFFFFFFFFF");
            }
        }
        if (this.l && this.j > 125) {
            throw new ProtocolException("Control frame must be less than 125B.");
        }
    }

    /** Reads the payload of the control frame whose header b() read, and acts on it. */
    public void a() throws IOException {
        if (this.j > 0) {
            this.d.readFully(this.n, this.j);
        }
        RealWebSocket ws = this.e;
        switch (this.i_2) {
            case 9: {
                ByteString payload = this.n.readByteString();
                synchronized (ws) {
                    // No pong once the socket failed or our close is the last frame left to send.
                    if (!ws.failed && !(ws.closeEnqueued && ws.messageQueue.isEmpty())) {
                        ws.pongQueue.add(payload);
                        ws.scheduleWriter();
                    }
                }
                return;
            }
            case 10: {
                this.n.clear();
                synchronized (ws) {
                    ws.pongReceived = false;
                }
                return;
            }
            case 8: {
                int code = 1005;
                String reason = "";
                long size = this.n.size();
                if (size == 1L) {
                    throw new ProtocolException("Malformed close payload length of 1.");
                }
                if (size != 0L) {
                    code = this.n.readShort() & 0xffff;
                    reason = this.n.readUtf8();
                    String error = closeCodeError(code);
                    if (error != null) {
                        throw new ProtocolException(error);
                    }
                }
                o2.l_2 streams = null;
                i reader = null;
                j_2 writer = null;
                synchronized (ws) {
                    ws.receivedCloseCode = code;
                    ws.closeReason = reason;
                    // Our close went out already, so the exchange is complete.
                    if (ws.closeEnqueued && ws.messageQueue.isEmpty()) {
                        streams = ws.streams;
                        ws.streams = null;
                        reader = ws.frameReader;
                        ws.frameReader = null;
                        writer = ws.frameWriter;
                        ws.frameWriter = null;
                        ws.taskQueue.e();
                    }
                }
                try {
                    ws.listener.onClosing(ws, code, reason);
                } finally {
                    if (streams != null) {
                        l2.b_2.c(streams);
                    }
                    if (reader != null) {
                        l2.b_2.c(reader);
                    }
                    if (writer != null) {
                        l2.b_2.c(writer);
                    }
                }
                this.h = true;
                return;
            }
            default:
                throw new ProtocolException("Unknown control opcode: " + Integer.toHexString(this.i_2));
        }
    }

    /** The same rule as RealWebSocket.close: 1000..4999 without the reserved 1004-1006 and 1015-2999. */
    private static String closeCodeError(int code) {
        if (code < 1000 || code >= 5000) {
            return "Code must be in range [1000,5000): " + code;
        }
        if (1004 <= code && code < 1007 || 1015 <= code && code < 3000) {
            return "Code " + code + " is reserved and may not be used.";
        }
        return null;
    }

    @Override
    public void close() throws IOException {
        if (this.p != null) {
            this.p.close();
        }
    }
}
