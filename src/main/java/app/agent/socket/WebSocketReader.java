package app.agent.socket;

import java.io.Closeable;
import java.io.IOException;
import java.net.ProtocolException;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Reads the frames the server sends (RFC 6455, section 5). {@link #readHeader} reads a frame
 * header; data frames are then read by RealWebSocket.readLoop, control frames by
 * {@link #readControlFrame}, which also answers them: a ping queues a pong, a pong clears the
 * pending ping, a close ends reading.
 */
public final class WebSocketReader implements Closeable {
    public final BufferedSource source;
    public final RealWebSocket webSocket;
    /** permessage-deflate was agreed, so RSV1 may mark a compressed message. */
    public final boolean perMessageDeflate;
    /** The server's messages each start from a fresh dictionary. */
    public final boolean noContextTakeover;
    /** A close frame was read; nothing more is read. */
    public boolean closed;
    /** The opcode of the last header read. */
    public int opcode;
    public long frameLength;
    public boolean isFinalFrame;
    public boolean isControlFrame;
    /** The message being read is compressed (RSV1 on its first frame). */
    public boolean readingCompressedMessage;
    public final Buffer controlFrameBuffer = new Buffer();
    public final Buffer messageFrameBuffer = new Buffer();
    /** The inflater, made by readLoop for the first compressed message. */
    public PerMessageDeflate messageInflater;

    public WebSocketReader(BufferedSource source, RealWebSocket ws, boolean perMessageDeflate, boolean noContextTakeover) {
        this.source = source;
        this.webSocket = ws;
        this.perMessageDeflate = perMessageDeflate;
        this.noContextTakeover = noContextTakeover;
    }

    /**
     * Reads one frame header into opcode, isFinalFrame (FIN), isControlFrame,
     * readingCompressedMessage and frameLength (payload length).
     */
    public void readHeader() throws IOException {
        if (this.closed) {
            throw new IOException("closed");
        }
        int b0 = this.source.readByte() & 0xff;
        this.opcode = b0 & 0x0f;
        this.isFinalFrame = (b0 & 0x80) != 0;
        this.isControlFrame = (b0 & 0x08) != 0;
        // Control frames cannot be fragmented.
        if (this.isControlFrame && !this.isFinalFrame) {
            throw new ProtocolException("Control frames must be final.");
        }
        boolean rsv1 = (b0 & 0x40) != 0;
        if (this.opcode == 1 || this.opcode == 2) {
            // RSV1 on the first frame of a message marks it compressed; continuation frames keep it.
            if (rsv1 && !this.perMessageDeflate) {
                throw new ProtocolException("Unexpected rsv1 flag");
            }
            this.readingCompressedMessage = rsv1;
        } else if (rsv1) {
            throw new ProtocolException("Unexpected rsv1 flag");
        }
        if ((b0 & 0x20) != 0) {
            throw new ProtocolException("Unexpected rsv2 flag");
        }
        if ((b0 & 0x10) != 0) {
            throw new ProtocolException("Unexpected rsv3 flag");
        }
        int b1 = this.source.readByte() & 0xff;
        // Only the client masks its frames.
        if ((b1 & 0x80) != 0) {
            throw new ProtocolException("Server-sent frames must not be masked.");
        }
        this.frameLength = b1 & 0x7f;
        if (this.frameLength == 126) {
            this.frameLength = this.source.readShort() & 0xffffL;
        } else if (this.frameLength == 127) {
            this.frameLength = this.source.readLong();
            if (this.frameLength < 0) {
                throw new ProtocolException("Frame length 0x" + Long.toHexString(this.frameLength) + " > 0x7FFFFFFFFFFFFFFF");
            }
        }
        if (this.isControlFrame && this.frameLength > 125) {
            throw new ProtocolException("Control frame must be less than 125B.");
        }
    }

    /** Reads the payload of the control frame whose header readHeader() read, and acts on it. */
    public void readControlFrame() throws IOException {
        if (this.frameLength > 0) {
            this.source.readFully(this.controlFrameBuffer, this.frameLength);
        }
        RealWebSocket ws = this.webSocket;
        switch (this.opcode) {
            case 9: {
                ByteString payload = this.controlFrameBuffer.readByteString();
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
                this.controlFrameBuffer.clear();
                synchronized (ws) {
                    ws.pongReceived = false;
                }
                return;
            }
            case 8: {
                int code = 1005;
                String reason = "";
                long size = this.controlFrameBuffer.size();
                if (size == 1L) {
                    throw new ProtocolException("Malformed close payload length of 1.");
                }
                if (size != 0L) {
                    code = this.controlFrameBuffer.readShort() & 0xffff;
                    reason = this.controlFrameBuffer.readUtf8();
                    String error = closeCodeError(code);
                    if (error != null) {
                        throw new ProtocolException(error);
                    }
                }
                o2.l_2 streams = null;
                WebSocketReader reader = null;
                WebSocketWriter writer = null;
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
                this.closed = true;
                return;
            }
            default:
                throw new ProtocolException("Unknown control opcode: " + Integer.toHexString(this.opcode));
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
        if (this.messageInflater != null) {
            this.messageInflater.close();
        }
    }
}
