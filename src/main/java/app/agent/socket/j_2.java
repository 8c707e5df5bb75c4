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
 * {@link #a} and {@link #b} throw their IOExceptions undeclared (RealWebSocket.writeOneFrame
 * declares none); the writer task catches them.
 */
public final class j_2 implements Closeable {
    public final BufferedSink d;
    public final Random e;
    public final boolean f;
    /** client_no_context_takeover */
    public final boolean g;
    public final long h;
    /** A close frame was written; nothing more may be. */
    public boolean k;
    /** The deflater, made for the first message that is compressed. */
    public a_2 l;
    private final byte[] maskKey = new byte[4];

    public j_2(BufferedSink sink, Random random, boolean perMessageDeflate, boolean noContextTakeover, long minimumDeflateSize) {
        this.d = sink;
        this.e = random;
        this.f = perMessageDeflate;
        this.g = noContextTakeover;
        this.h = minimumDeflateSize;
    }

    /** Writes a control frame: close (8), ping (9) or pong (10), payload at most 125 bytes. */
    public void a(int opcode, ByteString payload) {
        try {
            if (this.k) {
                throw new IOException("closed");
            }
            int length = payload.size();
            if (length > 125) {
                throw new IllegalArgumentException("Payload size must be less than or equal to 125");
            }
            this.d.writeByte(0x80 | opcode);
            this.d.writeByte(0x80 | length);
            writeMasked(payload.toByteArray());
            this.d.flush();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /** Writes a whole message as one frame: text (1) or binary (2). */
    public void b(int formatOpcode, ByteString data) {
        try {
            if (this.k) {
                throw new IOException("closed");
            }
            Buffer message = new Buffer().write(data);
            int b0 = 0x80 | formatOpcode;
            if (this.f && data.size() >= this.h) {
                if (this.l == null) {
                    this.l = new a_2(0, this.g);
                }
                this.l.a(message);
                b0 |= 0x40;
            }
            long length = message.size();
            this.d.writeByte(b0);
            if (length <= 125L) {
                this.d.writeByte(0x80 | (int) length);
            } else if (length <= 0xffffL) {
                this.d.writeByte(0x80 | 126);
                this.d.writeShort((int) length);
            } else {
                this.d.writeByte(0x80 | 127);
                this.d.writeLong(length);
            }
            writeMasked(message.readByteArray());
            this.d.flush();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    private void writeMasked(byte[] payload) throws IOException {
        this.e.nextBytes(this.maskKey);
        this.d.write(this.maskKey);
        for (int n = 0; n < payload.length; n++) {
            payload[n] ^= this.maskKey[n & 3];
        }
        this.d.write(payload);
    }

    @Override
    public void close() throws IOException {
        if (this.l != null) {
            this.l.close();
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
