/*
 * Checks what a scanned pairing code and the manual connect form write into the app state, and
 * that an HTTP client built for one host name refuses the desktop's TLS certificate when it is
 * reached at another address. The scan and form tests read the shared state before and after each
 * action.
 */
package app.voice;

import static app.voice.AppStateCopyTest.state;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.journeyapps.barcodescanner.ScanIntentResult;

import desktop.DesktopStandIn;

import java.net.ServerSocket;
import java.util.Map;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What a scanned code and the manual form set before connecting, and the TLS host check. */
@RunWith(RobolectricTestRunner.class)
public class ConnectRulesTest {
    @Before
    public void noSocket() {
        // Gives ConnectionController a Robolectric application context before any connect path
        // runs.
        ConnectionController.appContext = RuntimeEnvironment.getApplication();
        // A connect attempt left from another test reports to no one.
        ConnectionController.closeSocket();
    }

    @Test
    public void scannedCodeBranches() {
        ScanResultHandler scan = new ScanResultHandler(0);
        String host = state().serverHost;
        // A code with no "//" after the scheme is refused with an error, and the host stays
        // unchanged.
        scan.handle(new ScanIntentResult("desktop-pair:pair?token=t0"));
        assertTrue(state().errorMessage, state().errorMessage.startsWith("二维码格式无法识别"));
        assertEquals(host, state().serverHost);
        // When the code gives no port, 8443 is used, and the token comes from the query string.
        scan.handle(new ScanIntentResult("desktop-pair://127.0.0.1/pair?token=t1"));
        assertEquals(8443, state().serverPort);
        assertEquals("t1", state().pairingToken);
        // Spaces around the code are trimmed. A code with no token keeps the earlier t1, and the
        // host saved first carries it.
        scan.handle(new ScanIntentResult(" desktop-pair://127.0.0.2:9000/pair "));
        assertEquals("127.0.0.2", state().serverHost);
        assertEquals(9000, state().serverPort);
        assertEquals("t1", state().pairingToken);
        assertEquals("t1", ((PairedHost) state().savedHosts.get(0)).token);
    }

    @Test
    public void manualFormRefusesAnEmptyHostAndKeepsThePortInRange() {
        String host = state().serverHost;
        connect(" ", "9000");
        assertEquals("请填写电脑局域网 IP 地址", state().errorMessage);
        assertEquals(host, state().serverHost);
        // Each pair holds a typed port and the port that results: above 65535 becomes 65535, 0
        // becomes 1, and an empty field becomes 8443.
        String[][] ports = {{"70000", "65535"}, {"0", "1"}, {"", "8443"}};
        for (String[] port : ports) {
            connect("127.0.0.1", port[0]);
            assertEquals(Integer.parseInt(port[1]), state().serverPort);
        }
    }

    private static void connect(String host, String port) {
        // Runs the connect action with the given host, port and a fixed token, as the form does.
        new ConnectAction(new runtime.StateValue<>(host), new runtime.StateValue<>(port), new runtime.StateValue<>("tok"), () -> null).a();
    }

    @Test
    public void tlsRefusesTheDesktopUnderAnotherHostName() throws Exception {
        int port;
        // Binding port 0 finds a free port, which is released at once for the desktop to use.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        DesktopStandIn desktop = new DesktopStandIn(0, port, "tok");
        desktop.start();
        try {
            k2.m_2 url = new k2.m_2();
            url.c(null, "https://127.0.0.1:" + port + "/ws/audio");
            G0.p_2 request = new G0.p_2(url.a(), "GET", new k2.l_2(new String[0]), null, Map.of());
            o2.i call = new o2.i(ConnectionController.buildHttpClient("192.168.1.20"), request);
            assertThrows(SSLPeerUnverifiedException.class, call::execute);
        } finally {
            desktop.stop();
        }
    }
}
