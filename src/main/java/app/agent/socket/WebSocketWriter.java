package app.agent.socket;

import java.io.Closeable;
import java.io.IOException;
import java.util.Random;

import okio.Buffer;
import okio.BufferedSink;
import okio.ByteString;

/**
 * Writes this side's frames (RFC 6455, section 5): every frame masked with a fresh random key, as
 * a client must; messages of at least the minimum size deflated when permessage-deflate was agreed.
 * {@link #writeControlFrame} and {@link #writeMessageFrame} throw their IOExceptions undeclared
 * (RealWebSocket.writeOneFrame declares none); the writer task catches them.
 */
public final class WebSocketWriter implements Closeable {
    public final BufferedSink sink;
    public final Random random;
    public final boolean perMessageDeflate;
    /** client_no_context_takeover */
    public final boolean noContextTakeover;
    public final long minimumDeflateSize;
    /** A close frame was written; nothing more may be. */
    public boolean writerClosed;
    /** The deflater, made for the first message that is compressed. */
    public PerMessageDeflate messageDeflater;
    private final byte[] maskKey = new byte[4];

    public WebSocketWriter(BufferedSink sink, Random random, boolean perMessageDeflate, boolean noContextTakeover, long minimumDeflateSize) {
        this.sink = sink;
        this.random = random;
        this.perMessageDeflate = perMessageDeflate;
        this.noContextTakeover = noContextTakeover;
        this.minimumDeflateSize = minimumDeflateSize;
    }

    /** Writes a control frame: close (8), ping (9) or pong (10), payload at most 125 bytes. */
    public void writeControlFrame(int opcode, ByteString payload) {
        try {
            if (this.writerClosed) {
                throw new IOException("closed");
            }
            int length = payload.size();
            if (length > 125) {
                throw new IllegalArgumentException("Payload size must be less than or equal to 125");
            }
            this.sink.writeByte(0x80 | opcode);
            this.sink.writeByte(0x80 | length);
            writeMasked(payload.toByteArray());
            this.sink.flush();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /** Writes a whole message as one frame: text (1) or binary (2). */
    public void writeMessageFrame(int formatOpcode, ByteString data) {
        try {
            if (this.writerClosed) {
                throw new IOException("closed");
            }
            Buffer message = new Buffer().write(data);
            int b0 = 0x80 | formatOpcode;
            if (this.perMessageDeflate && data.size() >= this.minimumDeflateSize) {
                if (this.messageDeflater == null) {
                    this.messageDeflater = new PerMessageDeflate(0, this.noContextTakeover);
                }
                this.messageDeflater.deflate(message);
                b0 |= 0x40;
            }
            long length = message.size();
            this.sink.writeByte(b0);
            if (length <= 125L) {
                this.sink.writeByte(0x80 | (int) length);
            } else if (length <= 0xffffL) {
                this.sink.writeByte(0x80 | 126);
                this.sink.writeShort((int) length);
            } else {
                this.sink.writeByte(0x80 | 127);
                this.sink.writeLong(length);
            }
            writeMasked(message.readByteArray());
            this.sink.flush();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    private void writeMasked(byte[] payload) throws IOException {
        this.random.nextBytes(this.maskKey);
        this.sink.write(this.maskKey);
        for (int n = 0; n < payload.length; n++) {
            payload[n] ^= this.maskKey[n & 3];
        }
        this.sink.write(payload);
    }

    @Override
    public void close() throws IOException {
        if (this.messageDeflater != null) {
            this.messageDeflater.close();
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
