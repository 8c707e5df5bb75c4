package app.agent.socket;

import static app.voice.AppStateCopyTest.state;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.voice.ConnectionController;

import java.io.EOFException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.zip.Deflater;

import okio.Buffer;
import okio.ByteString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The read loop on frames a desktop sends (from a buffer): compressed, fragmented, a ping, a close. */
@RunWith(RobolectricTestRunner.class)
public class ReadLoopTest {
    private final Buffer frames = new Buffer();
    private final Deflater deflater = new Deflater(Deflater.DEFAULT_COMPRESSION, true);

    @Test
    public void inflatesFragmentedMessagesAnswersPingsAndTakesTheClose() throws Exception {
        ConnectionController.appContext = RuntimeEnvironment.getApplication();
        ConnectionController.shouldReconnect = true;
        RealWebSocket socket = FramesTest.socket();
        socket.frameReader = new WebSocketReader(frames, socket, true, false);
        ConnectionController.webSocket = socket;

        // A compressed latency probe in two fragments, with a ping between them.
        byte[] first = deflate(probe(40));
        frame(0x42, Arrays.copyOf(first, 4));
        frame(0x89, "hi".getBytes());
        frame(0x80, Arrays.copyOfRange(first, 4, first.length));
        assertThrows(EOFException.class, socket::readLoop);
        assertEquals(ByteString.encodeUtf8("hi"), socket.pongQueue.poll());
        int rtt = state().rttMs;
        assertTrue(String.valueOf(rtt), rtt >= 40 && rtt < 3000);

        // The next message leans on the first one's dictionary (no reset was agreed).
        frame(0xc2, deflate(probe(3000)));
        assertThrows(EOFException.class, socket::readLoop);
        assertTrue(String.valueOf(state().rttMs), state().rttMs >= 3000);

        // The desktop closes: its reason shows, a reconnect is planned, the close is answered.
        frame(0x88, new Buffer().writeShort(1001).writeUtf8("going away").readByteArray());
        socket.readLoop();
        assertEquals("going away", state().errorMessage);
        assertNotNull(ConnectionController.reconnectTask);
        assertEquals(1000, ((Close) socket.messageQueue.peek()).code);
    }

    /** Kind 4 with a send time {@code ageMs} ago, then filler the deflater can match. */
    private static byte[] probe(long ageMs) {
        return ByteBuffer.allocate(1009).put((byte) 4).putLong(System.currentTimeMillis() - ageMs)
                .put("0123456789abcdefghij".repeat(50).getBytes(), 0, 1000).array();
    }

    /** A sync-flushed message without its 00 00 ff ff tail, as permessage-deflate sends it. */
    private byte[] deflate(byte[] data) {
        deflater.setInput(data);
        byte[] out = new byte[data.length + 64];
        int size = deflater.deflate(out, 0, out.length, Deflater.SYNC_FLUSH);
        return Arrays.copyOf(out, size - 4);
    }

    private void frame(int head, byte[] payload) {
        frames.writeByte(head).writeByte(payload.length).write(payload);
    }
}
