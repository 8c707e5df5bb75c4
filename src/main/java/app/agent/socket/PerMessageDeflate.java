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
 * (RealWebSocket.readLoop drives it through deflatedBytes, inflaterOrDeflater and sourceOrSink);
 * class id 0 deflates what this side sends ({@link #deflate}). Both use raw deflate data whose
 * 00 00 ff ff tail is left off on the wire.
 */
public final class PerMessageDeflate implements Closeable {
    /** The tail a sync flush ends with. */
    public static final ByteString EMPTY_DEFLATE_BLOCK = ByteString.decodeHex("0000ffff");
    /** No context takeover: every message starts from a fresh dictionary. */
    public final boolean noContextTakeover;
    /** The deflated bytes of the current message; empty between messages. */
    public final Buffer deflatedBytes = new Buffer();
    /** The Inflater (id 1) or Deflater (id 0). */
    public final Object inflaterOrDeflater;
    /** The InflaterSource reading deflatedBytes (id 1) or the DeflaterSink writing into them (id 0). */
    public final Object sourceOrSink;

    public PerMessageDeflate(int classId, boolean noContextTakeover) {
        this.noContextTakeover = noContextTakeover;
        if (classId == 1) {
            Inflater inflater = new Inflater(true);
            this.inflaterOrDeflater = inflater;
            this.sourceOrSink = new InflaterSource(this.deflatedBytes, inflater);
        } else {
            Deflater deflater = new Deflater(Deflater.DEFAULT_COMPRESSION, true);
            this.inflaterOrDeflater = deflater;
            this.sourceOrSink = new DeflaterSink(this.deflatedBytes, deflater);
        }
    }

    /** Deflates the whole of {@code buffer} in place: afterwards it holds the message as sent. */
    public void deflate(Buffer buffer) throws IOException {
        if (this.deflatedBytes.size() != 0L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (this.noContextTakeover) {
            ((Deflater) this.inflaterOrDeflater).reset();
        }
        DeflaterSink sink = (DeflaterSink) this.sourceOrSink;
        sink.write(buffer, buffer.size());
        // A sync flush ends the message on a byte boundary with an empty stored block.
        sink.flush();
        if (this.deflatedBytes.rangeEquals(this.deflatedBytes.size() - 4L, EMPTY_DEFLATE_BLOCK)) {
            buffer.write(this.deflatedBytes, this.deflatedBytes.size() - 4L);
            this.deflatedBytes.clear();
        } else {
            // Without the tail the data would not end on a block boundary; a single 0 byte keeps it
            // a valid deflate stream for the reader.
            this.deflatedBytes.writeByte(0);
            buffer.writeAll(this.deflatedBytes);
        }
    }

    @Override
    public void close() throws IOException {
        ((Closeable) this.sourceOrSink).close();
    }
}
