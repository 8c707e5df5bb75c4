/** Stand-in for the desktop companion program: the WebSocket server the phone connects to, on 127.0.0.1. */
package desktop;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import org.java_websocket.WebSocket;
import org.java_websocket.drafts.Draft;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.extensions.permessage_deflate.PerMessageDeflateExtension;
import org.java_websocket.exceptions.InvalidDataException;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.handshake.ServerHandshakeBuilder;
import org.java_websocket.server.DefaultSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Run: {@code --port N} moves the wss port (default 8443), {@code --ws-port N} the ws port (default
 * 8444; 0 takes any free port), {@code --token T} fixes the token. Commands on stdin: notify,
 * speaker, kick, platform, quit (see {@link #command}).
 */
public class DesktopStandIn {
    static final int SAMPLE_RATE = 48000;

    /** One connected phone. */
    static class Phone {
        final boolean usb;
        volatile boolean speakerListening;
        double micSumSquares;
        long micSamples;
        long tonePos;

        Phone(boolean usb) { this.usb = usb; }
    }

    final int wsPort, wssPort;
    final String token;
    final List<String> lines = new ArrayList<>();
    /** The agents' alerts, newest first. */
    final List<JSONObject> events = new ArrayList<>();
    final Set<WebSocket> phones = ConcurrentHashMap.newKeySet();
    volatile String platform = "win32";
    volatile double micGain = 1.0;
    volatile boolean micMuted;
    Server ws, wss;
    ScheduledExecutorService timer;

    /** The phone's USB mode dials ws on 8444; tests of Wi-Fi alone may move it. */
    public DesktopStandIn(int wsPort, int wssPort, String token) {
        this.wsPort = wsPort;
        this.wssPort = wssPort;
        this.token = token != null ? token : String.format("%032x", new BigInteger(128, new SecureRandom()));
    }

    /** The text the desktop's pairing QR code carries. */
    public String pairingText() {
        return "desktop-pair://127.0.0.1:" + wssPort + "/pair?token=" + token;
    }

    /** Starts both servers and returns once they listen. */
    public void start() throws Exception {
        Path store = Paths.get("target", "desktop-standin-" + wssPort + ".p12");
        Files.createDirectories(store.getParent());
        Files.deleteIfExists(store);
        Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "desktop", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1", "-storetype", "PKCS12",
                "-keystore", store.toString(), "-storepass", "standin", "-keypass", "standin")
                .redirectErrorStream(true).start();
        String keytoolOutput = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (keytool.waitFor() != 0) {
            throw new IllegalStateException("keytool failed: " + keytoolOutput);
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store.toFile())) {
            keyStore.load(in, "standin".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, "standin".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        timer = Executors.newScheduledThreadPool(1, r -> {
            Thread t = new Thread(r, "desktop-standin-timer");
            t.setDaemon(true);
            return t;
        });
        ws = new Server(wsPort, false);
        wss = new Server(wssPort, true);
        wss.setWebSocketFactory(new DefaultSSLWebSocketServerFactory(ssl));
        ws.start();
        wss.start();
        ws.awaitListening();
        wss.awaitListening();
        timer.scheduleAtFixedRate(() -> phones.forEach(this::everySecond), 1, 1, TimeUnit.SECONDS);
        timer.scheduleAtFixedRate(() -> phones.forEach(this::toneFrame), 20, 20, TimeUnit.MILLISECONDS);
        print("listening on ws://127.0.0.1:" + ws.getPort() + "/ws/audio and wss://127.0.0.1:" + wss.getPort() + "/ws/audio");
        print("pairing: " + pairingText());
    }

    public void stop() throws InterruptedException {
        if (timer != null) timer.shutdownNow();
        if (ws != null) ws.stop(1000);
        if (wss != null) wss.stop(1000);
        print("stopped");
    }

    /** Runs one typed command: notify, speaker, kick, platform or quit. */
    public void command(String line) throws Exception {
        String[] words = line.trim().split("\\s+", 4);
        switch (words[0]) {
            case "notify": {
                if (words.length < 3) break;
                JSONObject event = alert(words[1], words[2], words.length > 3 ? words[3] : "");
                sendAll(message("agent.notify", event));
                print("sent agent.notify " + event);
                return;
            }
            case "speaker":
                if (words.length < 2 || !words[1].matches("on|off")) break;
                sendAll(message("desktop.speaker_control", new JSONObject().put("active", words[1].equals("on"))));
                print("sent desktop.speaker_control active=" + words[1].equals("on"));
                return;
            case "kick":
                if (words.length < 2 || !words[1].matches("\\d+")) break;
                for (WebSocket phone : phones) phone.close(Integer.parseInt(words[1]));
                print("kicked phones with " + words[1]);
                return;
            case "platform":
                if (words.length < 2 || !words[1].matches("win32|darwin")) break;
                platform = words[1];
                sendAll(state());
                print("platform " + platform + ", state sent");
                return;
            case "quit":
                stop();
                return;
        }
        print("commands: notify <eventType> <title> [summary] | speaker on|off | kick <code> | platform win32|darwin | quit");
    }

    /** The printed lines so far (a copy). */
    public List<String> lines() {
        synchronized (lines) {
            return new ArrayList<>(lines);
        }
    }

    /** Waits for a line from index {@code from} on that contains a match of regex; AssertionError on timeout. */
    public String awaitLine(int from, String regex, long timeoutMs) throws InterruptedException {
        Pattern pattern = Pattern.compile(regex);
        long deadline = System.currentTimeMillis() + timeoutMs;
        synchronized (lines) {
            for (int i = from; ; i++) {
                while (i >= lines.size()) {
                    long left = deadline - System.currentTimeMillis();
                    if (left <= 0) throw new AssertionError("no line matching /" + regex + "/ in " + timeoutMs + " ms; printed: " + lines);
                    lines.wait(left);
                }
                if (pattern.matcher(lines.get(i)).find()) return lines.get(i);
            }
        }
    }

    void print(String line) {
        System.out.println(line);
        synchronized (lines) {
            lines.add(line);
            lines.notifyAll();
        }
    }

    /** A new alert of an agent, kept first in {@link #events}. */
    JSONObject alert(String eventType, String title, String summary) throws Exception {
        JSONObject event = new JSONObject().put("eventId", "ev-" + System.nanoTime()).put("agentName", "custom")
                .put("eventType", eventType).put("title", title).put("summary", summary)
                .put("createdAt", System.currentTimeMillis());
        synchronized (events) {
            events.add(0, event);
        }
        return event;
    }

    static String message(String type, JSONObject payload) throws Exception {
        return new JSONObject().put("type", type).put("payload", payload).toString();
    }

    String state() throws Exception {
        JSONArray agentEvents = new JSONArray();
        synchronized (events) {
            for (JSONObject event : events) agentEvents.put(event);
        }
        return message("state", new JSONObject().put("platform", platform)
                .put("speaker", new JSONObject().put("sampleRate", SAMPLE_RATE))
                .put("mic", new JSONObject().put("targetDeviceName", "Stand-in virtual mic").put("gain", micGain).put("muted", micMuted))
                .put("agentEvents", agentEvents)
                .put("voiceType", new JSONObject().put("accessibilityGranted", true))
                .put("driver", new JSONObject().put("virtualMicInstalled", true)));
    }

    void sendAll(String text) {
        for (WebSocket phone : phones) if (phone.isOpen()) phone.send(text);
    }

    /** A latency stamp, and the mic level of the last second. */
    void everySecond(WebSocket conn) {
        Phone phone = conn.getAttachment();
        synchronized (phone) {
            if (phone.micSamples > 0) {
                print(String.format("mic level %.1f dBFS", 10 * Math.log10(Math.max(phone.micSumSquares / phone.micSamples, 1e-10))));
                phone.micSumSquares = 0;
                phone.micSamples = 0;
            }
        }
        send(conn, ByteBuffer.allocate(9).order(ByteOrder.BIG_ENDIAN).put((byte) 4).putLong(System.currentTimeMillis()).array());
    }

    /** 20 ms of a 440 Hz tone, stereo PCM16LE, while the phone's speaker listens. */
    void toneFrame(WebSocket conn) {
        Phone phone = conn.getAttachment();
        if (!phone.speakerListening) return;
        int frames = SAMPLE_RATE / 50;
        ByteBuffer frame = ByteBuffer.allocate(1 + frames * 4).order(ByteOrder.LITTLE_ENDIAN).put((byte) 2);
        for (int i = 0; i < frames; i++, phone.tonePos++) {
            short sample = (short) (Math.sin(2 * Math.PI * 440 * phone.tonePos / SAMPLE_RATE) * 0.3 * 32767);
            frame.putShort(sample).putShort(sample);
        }
        send(conn, frame.array());
    }

    /** Sends unless the socket has closed meanwhile (an exception would end the timer). */
    static void send(WebSocket conn, byte[] data) {
        try {
            conn.send(data);
        } catch (RuntimeException closed) {
        }
    }

    class Server extends WebSocketServer {
        final boolean tls;
        final CountDownLatch listening = new CountDownLatch(1);
        volatile Exception failure;

        Server(int port, boolean tls) {
            // Agrees to the permessage-deflate the phone offers.
            super(new InetSocketAddress("127.0.0.1", port), List.of(new Draft_6455(new PerMessageDeflateExtension())));
            this.tls = tls;
            setReuseAddr(true);
            setTcpNoDelay(true);
        }

        void awaitListening() throws Exception {
            listening.await();
            if (failure != null) throw failure;
        }

        @Override
        public ServerHandshakeBuilder onWebsocketHandshakeReceivedAsServer(WebSocket conn, Draft draft, ClientHandshake request) throws InvalidDataException {
            if (!request.getResourceDescriptor().split("\\?")[0].equals("/ws/audio")) {
                throw new InvalidDataException(404, "not found");
            }
            return super.onWebsocketHandshakeReceivedAsServer(conn, draft, request);
        }

        @Override
        public void onStart() {
            listening.countDown();
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            Map<String, String> query = new HashMap<>();
            String[] parts = handshake.getResourceDescriptor().split("\\?", 2);
            if (parts.length > 1) {
                for (String pair : parts[1].split("&")) {
                    String[] kv = pair.split("=", 2);
                    query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
                }
            }
            boolean usb = "usb".equals(query.get("transport"));
            String how = (usb ? "usb" : "lan") + " over " + (tls ? "wss" : "ws");
            if (!usb && !token.equals(query.get("token"))) {
                print("phone rejected (" + how + "): wrong token, closing with 4001");
                conn.close(4001, "invalid token");
                return;
            }
            conn.setAttachment(new Phone(usb));
            phones.add(conn);
            print("phone connected (" + how + ")");
            try {
                conn.send(state());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            if (phones.remove(conn)) print("phone disconnected: " + code + " " + reason);
        }

        @Override
        public void onMessage(WebSocket conn, String text) {
            Phone phone = conn.getAttachment();
            if (phone == null) return;
            try {
                JSONObject msg = new JSONObject(text);
                switch (msg.optString("type")) {
                    case "phone.status":
                        phone.speakerListening = msg.optBoolean("speakerListening");
                        micGain = msg.optDouble("gain", micGain);
                        micMuted = msg.optBoolean("muted", micMuted);
                        print("phone.status " + text);
                        break;
                    case "phone.voice_type": {
                        String typed = msg.optString("text"), sendMode = msg.optString("sendMode");
                        print("would type \"" + typed + "\" sendMode=" + sendMode);
                        conn.send(message("phone.voice_type_result", new JSONObject().put("ok", true).put("text", typed).put("sendMode", sendMode)));
                        break;
                    }
                    case "phone.test_push": {
                        String channel = phone.usb ? "usb_ws" : "lan_ws";
                        conn.send(message("agent.notify", alert(msg.optString("eventType", "turn_ended"), "Test alert", "")));
                        print("phone.test_push (mode " + msg.optString("mode") + "): test alert sent via " + channel);
                        conn.send(message("phone.test_push_result", new JSONObject().put("ok", true)
                                .put("deliveredVia", new JSONArray().put(channel))));
                        break;
                    }
                    case "phone.sync_alerts":
                        print("phone.sync_alerts, state sent");
                        conn.send(state());
                        break;
                    default:
                        print("unknown message " + text);
                }
            } catch (Exception e) {
                print("bad message " + text + ": " + e);
            }
        }

        @Override
        public void onMessage(WebSocket conn, ByteBuffer bytes) {
            Phone phone = conn.getAttachment();
            if (phone == null || bytes.remaining() < 2) return;
            byte kind = bytes.get(bytes.position());
            if (kind == 4) {
                conn.send(bytes);
            } else if (kind == 1) {
                ByteBuffer pcm = bytes.duplicate().order(ByteOrder.LITTLE_ENDIAN);
                pcm.position(pcm.position() + 1);
                synchronized (phone) {
                    while (pcm.remaining() >= 2) {
                        // As the virtual mic outputs it: the phone's samples times the gain it reported.
                        double sample = Math.max(-1, Math.min(1, pcm.getShort() / 32768.0 * micGain));
                        phone.micSumSquares += sample * sample;
                        phone.micSamples++;
                    }
                }
            }
        }

        @Override
        public void onError(WebSocket conn, Exception e) {
            if (conn == null) {
                failure = e;
                listening.countDown();
            }
            print("error: " + e);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = 8443, wsPort = 8444;
        String token = null;
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (args[i].equals("--port")) port = Integer.parseInt(args[i + 1]);
            else if (args[i].equals("--ws-port")) wsPort = Integer.parseInt(args[i + 1]);
            else if (args[i].equals("--token")) token = args[i + 1];
        }
        DesktopStandIn desktop = new DesktopStandIn(wsPort, port, token);
        desktop.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("quit")) {
            if (!line.isBlank()) desktop.command(line);
        }
        desktop.stop();
    }
}
