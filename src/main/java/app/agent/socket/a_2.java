package app.agent.socket;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import okio.Buffer;
import okio.ByteString;
import okio.DeflaterSink;
import okio.InflaterSource;

/**
 * permessage-deflate (RFC 7692) for one direction. Class id 1 inflates what the server sends
 * (RealWebSocket.readLoop drives it through f, g and h); class id 0 deflates what this side sends
 * ({@link #a}). Both use raw deflate data whose 00 00 ff ff tail is left off on the wire.
 */
public final class a_2 implements Closeable {
    /** The tail a sync flush ends with. */
    public static final ByteString EMPTY_DEFLATE_BLOCK = ByteString.decodeHex("0000ffff");
    /** No context takeover: every message starts from a fresh dictionary. */
    public final boolean e;
    /** The deflated bytes of the current message; empty between messages. */
    public final Buffer f = new Buffer();
    /** The Inflater (id 1) or Deflater (id 0). */
    public final Object g;
    /** The InflaterSource reading f (id 1) or the DeflaterSink writing into f (id 0). */
    public final Object h;

    public a_2(int classId, boolean noContextTakeover) {
        this.e = noContextTakeover;
        if (classId == 1) {
            Inflater inflater = new Inflater(true);
            this.g = inflater;
            this.h = new InflaterSource(this.f, inflater);
        } else {
            Deflater deflater = new Deflater(Deflater.DEFAULT_COMPRESSION, true);
            this.g = deflater;
            this.h = new DeflaterSink(this.f, deflater);
        }
    }

    /** Deflates the whole of {@code buffer} in place: afterwards it holds the message as sent. */
    public void a(Buffer buffer) throws IOException {
        if (this.f.size() != 0L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (this.e) {
            ((Deflater) this.g).reset();
        }
        DeflaterSink sink = (DeflaterSink) this.h;
        sink.write(buffer, buffer.size());
        // A sync flush ends the message on a byte boundary with an empty stored block.
        sink.flush();
        if (this.f.rangeEquals(this.f.size() - 4L, EMPTY_DEFLATE_BLOCK)) {
            buffer.write(this.f, this.f.size() - 4L);
            this.f.clear();
        } else {
            // Without the tail the data would not end on a block boundary; a single 0 byte keeps it
            // a valid deflate stream for the reader.
            this.f.writeByte(0);
            buffer.writeAll(this.f);
        }
    }

    @Override
    public void close() throws IOException {
        ((Closeable) this.h).close();
    }
}
