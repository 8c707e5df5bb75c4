/*
 * Checks the socket's frame writer and reader, close() and the upgrade-response check on okio
 * buffers, with no network. Frame.read undoes the client's masking so the writer's output can be
 * compared byte for byte. The reader tests feed hand-built hex headers. socket() builds an
 * unconnected RealWebSocket for the close and handshake tests.
 */
package app.agent.socket;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.voice.AudioSocketListener;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.Arrays;
import java.util.Random;
import java.util.zip.Inflater;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.junit.Test;

/** The socket's frames (RFC 6455, RFC 7692) as its writer and reader handle them, on in-memory buffers. */
public class FramesTest {
    /** A socket that never connected: enough for its close() and checkResponse(). */
    static RealWebSocket socket() {
        // The seeded Random(1) keeps the generated key the same on every run; aBadUpgradeIsRefused
        // derives the expected accept value from socket.key.
        return new RealWebSocket(n2.d_2.i_2, new G0.p_2(null, "GET", null, null, null), new AudioSocketListener(), new Random(1), 0, 1024);
    }

    /** One frame as the client wrote it, unmasked; fails unless it was masked. */
    record Frame(int head, int lengthCode, byte[] payload) {
        static Frame read(BufferedSource in) throws IOException {
            // The top bit of the second byte is the mask flag and its low seven bits are the
            // length code.
            int head = in.readByte() & 0xff, second = in.readByte() & 0xff, code = second & 0x7f;
            assertTrue("client frames are masked", second >= 0x80);
            // Code 126 is followed by an unsigned 16-bit length and 127 by a 64-bit one; smaller
            // codes are the length itself.
            long length = code == 126 ? in.readShort() & 0xffff : code == 127 ? in.readLong() : code;
            byte[] mask = in.readByteArray(4), data = in.readByteArray(length);
            for (int n = 0; n < data.length; n++) {
                // Each payload byte is XORed with the mask byte at its position modulo 4.
                data[n] ^= mask[n & 3];
            }
            return new Frame(head, code, data);
        }
    }

    @Test
    public void writerMasksEveryFrameAndUsesTheShortestLengthForm() throws Exception {
        Buffer wire = new Buffer();
        WebSocketWriter writer = new WebSocketWriter(wire, new Random(7), false, false, 1024);
        // The sizes sit on both sides of each length-form boundary: 125/126 and 65535/65536.
        for (int size : new int[] {0, 125, 126, 65535, 65536}) {
            byte[] data = new byte[size];
            new Random(size).nextBytes(data);
            writer.writeMessageFrame(2, ByteString.of(data));
            Frame frame = Frame.read(wire);
            // 0x82 is a final binary frame, opcode 2, with no compression bit.
            assertEquals(0x82, frame.head());
            assertEquals(size <= 125 ? size : size <= 65535 ? 126 : 127, frame.lengthCode());
            assertArrayEquals(data, frame.payload());
        }
        // Opcode 10 is a pong; its payload reads back as "hi" once unmasked.
        writer.writeControlFrame(10, ByteString.encodeUtf8("hi"));
        assertArrayEquals("hi".getBytes(), Frame.read(wire).payload());
        // Control payloads are capped at 125 bytes, so 126 bytes are refused.
        assertThrows(IllegalArgumentException.class, () -> writer.writeControlFrame(10, ByteString.of(new byte[126])));
        // Once writerClosed is set, even an empty message fails with IOException.
        writer.writerClosed = true;
        assertThrows(IOException.class, () -> writer.writeMessageFrame(1, ByteString.EMPTY));
    }

    @Test
    public void writerDeflatesLargeMessagesWhenAgreed() throws Exception {
        // 40 copies of a 42-byte JSON message make 1680 bytes, which the writer compresses, while
        // the five-byte "short" later goes out plain as 0x81.
        byte[] text = "{\"type\":\"phone.voice_type\",\"text\":\"hello\"}".repeat(40).getBytes();
        for (boolean noContextTakeover : new boolean[] {false, true}) {
            Buffer wire = new Buffer();
            WebSocketWriter writer = new WebSocketWriter(wire, new Random(), true, noContextTakeover, 1024);
            // Inflater(true) expects raw deflate data with no zlib header, which is what
            // permessage-deflate carries.
            Inflater inflater = new Inflater(true);
            for (int n = 0; n < 2; n++) {
                writer.writeMessageFrame(1, ByteString.of(text));
                Frame frame = Frame.read(wire);
                // 0xc1 is FIN plus RSV1, the compression bit, on a text frame.
                assertEquals(0xc1, frame.head());
                // With no context takeover each message starts from a fresh dictionary, so the
                // inflater is reset to match; otherwise the second message is inflated with the
                // first one's history still in place.
                if (noContextTakeover) {
                    inflater.reset();
                }
                // The copy adds four zero bytes and the last two become ff, restoring the 00 00 ff
                // ff sync-flush tail the writer strips before sending.
                byte[] data = Arrays.copyOf(frame.payload(), frame.payload().length + 4);
                data[data.length - 1] = data[data.length - 2] = (byte) 0xff;
                inflater.setInput(data);
                byte[] out = new byte[text.length + 64];
                assertArrayEquals(text, Arrays.copyOf(out, inflater.inflate(out)));
            }
            writer.writeMessageFrame(1, ByteString.encodeUtf8("short"));
            assertEquals(0x81, Frame.read(wire).head());
        }
    }

    @Test
    public void readerTakesEveryLengthFormAndRefusesWhatAServerMayNotSend() throws Exception {
        // 827e0100 announces 256 bytes through the 16-bit form; the second header announces 65536
        // through the 64-bit form.
        WebSocketReader reader = new WebSocketReader(new Buffer().write(ByteString.decodeHex("827e0100")).write(new byte[256])
                .write(ByteString.decodeHex("827f0000000000010000")), null, false, false);
        reader.readHeader();
        assertEquals(256, reader.frameLength);
        // Skips the payload so the next readHeader starts at the second header.
        reader.source.skip(256);
        reader.readHeader();
        assertEquals(65536, reader.frameLength);
        // Masked, fragmented ping, long control frame, RSV1-3, negative length, 1-byte close, codes 1005 and 999.
        for (String hex : new String[] {"8281", "0900", "897e007e", "c200", "a200", "9200", "827f8000000000000000",
                "880103", "880203ed", "880203e7"}) {
            WebSocketReader bad = new WebSocketReader(new Buffer().write(ByteString.decodeHex(hex)), null, false, false);
            assertThrows(hex, ProtocolException.class, () -> {
                bad.readHeader();
                // Close-payload rules such as the one-byte body and the codes 1005 and 999 are
                // checked only in readControlFrame, so it must run for control frames.
                if (bad.isControlFrame) {
                    bad.readControlFrame();
                }
            });
        }
    }

    @Test
    public void closeTakesOnlyValidCodesAndOnlyOnce() {
        RealWebSocket socket = socket();
        // 999, the reserved 1004, 1005, 1006 and 1015, and 2999 and 5000 are each refused before
        // any close happens.
        for (int code : new int[] {999, 1004, 1005, 1006, 1015, 2999, 5000}) {
            assertThrows(String.valueOf(code), IllegalArgumentException.class, () -> socket.close(code, null));
        }
        // A 124-byte reason plus the two-byte code goes past the 125-byte control-payload limit.
        assertThrows(IllegalArgumentException.class, () -> socket.close(1000, "x".repeat(124)));
        // The first valid close returns true; a second returns false, and sendText is refused once
        // closing has begun.
        assertTrue(socket.close(1000, "reconnect"));
        assertFalse(socket.close(1000, null));
        assertFalse(socket.sendText("late"));
    }

    @Test
    public void aBadUpgradeIsRefused() {
        RealWebSocket socket = socket();
        // The expected Sec-WebSocket-Accept is the base64 SHA-1 of the key joined with the RFC
        // 6455 GUID.
        String accept = ByteString.encodeUtf8(socket.key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").sha1().base64();
        // Each row breaks one part of a valid answer, and the last column is a fragment the
        // refusal message must contain. The last row differs from a valid answer only in header
        // case, so it passes the header checks and is refused only because no exchange is passed.
        String[][] answers = {
            {"200", "Upgrade", "websocket", accept, "Expected HTTP 101"},
            {"101", "keep-alive", "websocket", accept, "'Connection'"},
            {"101", "Upgrade", "h2c", accept, "'Upgrade'"},
            {"101", "Upgrade", "websocket", "x" + accept, "'Sec-WebSocket-Accept'"},
            {"101", "upgrade", "WebSocket", accept, "exchange missing"}};
        for (String[] a : answers) {
            k2.t_2 response = new k2.t_2(Integer.parseInt(a[0]), "", new k2.l_2(new String[] {"Connection", a[1], "Upgrade", a[2], "Sec-WebSocket-Accept", a[3]}), null);
            ProtocolException refused = assertThrows(ProtocolException.class, () -> socket.checkResponse(response, null));
            assertTrue(refused.getMessage(), refused.getMessage().contains(a[4]));
        }
    }
}
