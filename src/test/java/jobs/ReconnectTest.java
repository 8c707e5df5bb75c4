package jobs;

import static app.voice.AppStateCopyTest.state;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.os.SystemClock;

import app.voice.ConnectionController;

import desktop.DesktopStandIn;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;
import org.robolectric.Shadows;

public class ReconnectTest extends AppRun {
    @Test
    public void aDropComesBackAfterTheBackoffAndTheForegroundRedialsAtOnce() throws Exception {
        pair();
        String pairing = desktop.pairingText();
        int port = Integer.parseInt(pairing.replaceAll(".*:(\\d+)/.*", "$1"));
        awaitText("· 延迟", 10000);

        long kickedAt = SystemClock.uptimeMillis();
        int from = desktop.lines().size();
        desktop.command("kick 4000");
        awaitDesktop(from, "^phone connected");
        assertTrue("redialled before the 2 s backoff", SystemClock.uptimeMillis() - kickedAt >= 2000);
        awaitText("· 延迟", 10000);

        // Dropped in the background: quietly, so the latency stays and no error shows.
        phone.command("stop");
        desktop.stop();
        assertTrue(phone.await(() -> !state().isConnected, 10000));
        assertTrue("latency lost on a quiet drop", state().rttMs != null);
        assertNull(state().errorMessage);
        // The retries fail until the next one waits 15 s.
        assertTrue("retries stopped", phone.await(() -> {
            idle(1000);
            return ConnectionController.reconnectAttempts >= 4;
        }, 20000));

        // Back in the foreground it dials at once (10 s of real time cannot move the clock to the
        // 15 s retry) to a desktop that does not answer: the silent indicator, with the kept
        // latency, lasts 1200 ms.
        try (ServerSocket silent = new ServerSocket(port, 1, InetAddress.getLoopbackAddress())) {
            CompletableFuture<Socket> dialled = CompletableFuture.supplyAsync(() -> {
                try {
                    return silent.accept();
                } catch (java.io.IOException e) {
                    throw new RuntimeException(e);
                }
            });
            phone.command("start");
            assertTrue(screen().dump(), shows("正在恢复连接… · 延迟"));
            assertTrue("no redial on return", phone.await(dialled::isDone, 10000));
            idle(1200);
            awaitText("正在连接电脑…", 10000);
            dialled.get().close();
        }
        desktop = new DesktopStandIn(0, port, pairing.replaceAll(".*token=", ""));
        desktop.start();
        awaitDesktop(0, "^phone connected");
    }

    private static void idle(long ms) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
