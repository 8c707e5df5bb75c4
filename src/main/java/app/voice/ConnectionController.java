/*
 * Keeps one process-wide voice link to a paired computer: it opens the audio WebSocket, reacts
 * when it drops, starts and stops the microphone and speaker, and saves pairing data and alerts to
 * preferences. Every field is static. Each state change goes through `_state`, in loops that
 * re-read the current value until `i` accepts a copy built from it. Timers for reconnecting,
 * clearing messages and voice-typing timeouts all run on `mainHandler`. A new timer always
 * replaces the one already posted. `appContext` must be set before any method that reads
 * preferences, touches services or checks permissions.
 */
package app.voice;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import app.agent.socket.RealWebSocket;

import com.alrenor.touyin.TouyinAudioService;

import java.net.ProtocolException;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no instance state of its own: the few instance methods use the same static fields as the
 * static ones. `INSTANCE` exists so static code such as `handleDisconnect` can call them.
 */
public final class ConnectionController {
    /**
     * The only reconnect runnable that may be pending on `mainHandler`. Before a new one is
     * posted, the old one is removed and this field is cleared, so at most one attempt is ever
     * queued.
     */
    public static ActionRunnable reconnectTask;
    /**
     * Chooses the backoff delay in `handleDisconnect` and stops growing at 10. `connect` sets it
     * back to zero unless the caller asks to keep the count.
     */
    public static int reconnectAttempts;
    public static long lastStartMs;
    public static long lastStopMs;
    public static long lastSwitchMs;
    /**
     * Live meter values. `stopMicrophone` and `stopSpeaker` set them to zero so a stopped stream
     * shows no level.
     */
    public static volatile float speakerGain;
    public static volatile float micLevel;
    public static volatile float micPeak;
    public static volatile int micClipCount;
    public static volatile float speakerLevelLeft;
    public static volatile float speakerLevelRight;
    public static volatile int speakerSilentCount;
    /**
     * Timeout posted 6.5 s after each voice-typing send. A newer send replaces it.
     */
    public static ActionRunnable voiceTypeTimeoutTask;
    /**
     * Pending auto-clear for the message set by `showMessage`. It stays null when the last message
     * was not set to clear itself.
     */
    public static MessageRunnable hideMessageTask;
    /**
     * Read by `prefs`, `startMicrophone`, `startSpeaker`, `updateForegroundService` and
     * `unregisterNoisyReceiver`. Each of them throws `UninitializedPropertyAccessException` while
     * this is null.
     */
    public static Context appContext;
    /**
     * The socket now in use, or null. `closeSocket` and `handleDisconnect` clear it before
     * anything else, so a send made during teardown finds no socket and does nothing.
     */
    public static volatile RealWebSocket webSocket;
    /**
     * Set by `connect`. Cleared by `disconnect` and by a close with code 4001. `handleDisconnect`
     * schedules a retry only while this is true.
     */
    public static volatile boolean shouldReconnect;
    /**
     * Makes `handleDisconnect` hide the close reason. It is also sent to the computer in each
     * `phone.status` message.
     */
    public static volatile boolean appInBackground;
    /**
     * Set when the app goes to the background, from whether a session was live or reconnecting
     * silently at that moment. `disconnect` clears it.
     */
    public static volatile boolean resumeOnForeground;
    /**
     * Not part of `AppState`. `saveState` persists it next to the state fields.
     */
    public static volatile long alertsClearedBeforeMs;
    public static ActionRunnable silentReconnectTask;
    /**
     * Set to null by `stopMicrophone`.
     */
    public static volatile H1.a_2 microphoneThread;
    /**
     * Set to null by `stopSpeaker` and replaced by each `startSpeaker`.
     */
    public static volatile H1.a_2 speakerThread;
    /**
     * Wall-clock time of the most recent speaker start.
     */
    public static volatile long audioStartedAtMs;
    /**
     * Delayed start runnable. `cancelPendingStart` removes it on every connect, disconnect and
     * drop.
     */
    public static PendingStartRunnable pendingStartTask;
    public static final ConnectionController INSTANCE = new ConnectionController();
    public static final AtomicBoolean starting = new AtomicBoolean(false);
    /**
     * Bound to the main looper, so every delayed task posted here runs on the UI thread.
     */
    public static final Handler mainHandler;
    /**
     * The single mutable app state. Every writer in this class loops on `i` with a copy of the
     * value it just read, so concurrent writers retry rather than overwrite each other.
     */
    public static final e2.E_2 _state;
    /**
     * Built from `_state` for callers outside this class.
     */
    public static final e2.q_2<AppState> state;
    /**
     * While true, `startMicrophone` returns without doing anything. `stopMicrophone` clears it.
     */
    public static final AtomicBoolean playingChime;
    public static final AtomicLong micSessionId;
    /**
     * Only one `startSpeaker` can pass its guard until `stopSpeaker` clears this flag.
     */
    public static final AtomicBoolean startInProgress;
    /**
     * Goes up on every speaker start. Each playback task is given the id that was current when it
     * was created.
     */
    public static final AtomicLong sessionId;
    /**
     * Sample rate for the next speaker start. It starts at 48000 to match the first jitter buffer.
     */
    public static volatile int activeSampleRate;
    /**
     * Rebuilt by `startSpeaker` only when its sample rate differs from `activeSampleRate`.
     * Otherwise it is reused after a reset.
     */
    public static volatile AudioJitterBuffer audioEngine;
    /**
     * Shared base client. It is returned as it is for plain USB connections. `buildHttpClient`
     * derives per-host clients from it.
     */
    public static final D1.k_2 httpClientLazy;
    /**
     * Makes sure the becoming-noisy receiver is registered at most once and unregistered at most
     * once per registration.
     */
    public static final AtomicBoolean receiverRegistered;
    public static final BecomingNoisyReceiver becomingNoisyReceiver;
    public static final AtomicInteger notificationIds;

    static {
        Looper mainLooper = Looper.getMainLooper();
        mainHandler = new Handler(mainLooper);
        ConnectionType connectionMode = ConnectionType.WIFI;
        MicQualityMode micQuality = MicQualityMode.STUDIO_RAW;
        VoiceTypeSendMode sendMode = VoiceTypeSendMode.ENTER;
        E1.u_2 emptyList = E1.u_2.d;
        // Initial state: Wi-Fi mode, port 8443, empty host and token, speaker volume and mic gain
        // 1.0, "-∞ dB" for both meter labels, raw studio mic quality, send on Enter, and empty
        // host and alert lists.
        _state = e2.u_2.b(new AppState(connectionMode, "", 8443, "", "", false, false, false, null, null, true, null,
                false, false, 1.0F, 0.0F, 0.0F, "-∞ dB", micQuality, false, 1.0F, 0.0F, 0.0F, "-∞ dB", true, "",
                sendMode, true, false, null, false, emptyList, emptyList, 0));
        state = new e2.q_2(_state);
        playingChime = new AtomicBoolean(false);
        micSessionId = new AtomicLong(0L);
        startInProgress = new AtomicBoolean(false);
        sessionId = new AtomicLong(0L);
        activeSampleRate = 48000;
        // The 60 passed here is the starting delay. `startSpeaker` resets it from the connection
        // mode before every playback.
        audioEngine = new AudioJitterBuffer(48000, 60);
        httpClientLazy = s2.d_2.J(new UiActionTask(5));
        receiverRegistered = new AtomicBoolean(false);
        becomingNoisyReceiver = new BecomingNoisyReceiver();
        notificationIds = new AtomicInteger(2000);
    }

    /**
     * Runs when the socket ends. It drops the socket and any pending start, empties the audio
     * buffer, writes a disconnected state and, if reconnecting is still wanted, queues the next
     * attempt with backoff.
     */
    public static final void handleDisconnect(int code, String reason) {
        ConnectionController controller = INSTANCE;
        webSocket = null;
        cancelPendingStart();
        audioEngine.reset();
        // Close code 4001: the computer rejected the pairing token.
        boolean tokenExpired = code == 4001;
        // A rejected token cannot succeed on retry. Reconnecting is turned off and both audio
        // directions are stopped before the state is written.
        if (tokenExpired) {
            shouldReconnect = false;
            mainHandler.post(new ActionRunnable(6));
            controller.stopMicrophone();
            controller.stopSpeaker();
        }
        e2.E_2 flow = _state;
        // Read once, before the update loop. A silent reconnect or a backgrounded app keeps the
        // error line empty instead of showing the close reason.
        boolean quiet = ((AppState) flow.getValue()).isSilentlyReconnecting || appInBackground;
        Object expected;
        AppState current;
        do {
            Object value;
            expected = value = flow.getValue();
            current = (AppState) value;
        } while (!flow.i(expected,
                AppState.copy(current, null, null, 0, null, null, false, false, false,
                quiet && !tokenExpired ? current.rttMs : null,
                tokenExpired
                ? "配对令牌已失效，请重新扫描电脑二维码"
                : quiet ? null : reason != null && !StringsKt.isBlank(reason) ? reason : current.errorMessage, false, null,
                false, false, 0.0F, 0.0F, 0.0F, null, null, false, 0.0F, 0.0F, 0.0F, null, false, null, null, false,
                false, null, false, null, null, 0, -2098017, 3)));
        // Both audio flags were just written as off, so this normally stops the foreground
        // service.
        updateForegroundService();
        // After a 4001 close this is already false, so no retry is queued.
        if (shouldReconnect) {
            ActionRunnable pending = reconnectTask;
            if (pending != null) {
                mainHandler.removeCallbacks(pending);
            }
            reconnectTask = null;
            int attempts = reconnectAttempts;
            // Back off 2s, 4s, 8s, then 15s between attempts.
            long delay = attempts != 0 ? attempts != 1 ? attempts != 2 ? 15000L : 8000L : 4000L : 2000L;
            int next = attempts + 1;
            // Once attempts reach 3 the delay is 15 s anyway. The cap only keeps the counter from
            // growing. Example: four drops in a row wait 2 s, 4 s, 8 s and 15 s, and the counter
            // ends at 4.
            reconnectAttempts = next > 10 ? 10 : next;
            ActionRunnable reconnectRunnable = reconnectTask = new ActionRunnable(0);
            mainHandler.postDelayed(reconnectRunnable, delay);
        }
    }

    /**
     * An empty host returns the shared client with no changes. Any other host gets a copy that
     * uses `LocalTrustManager` and a `HostnameMatchVerifier` for that host.
     */
    public static k2.q_2 buildHttpClient(String host) throws KeyManagementException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException {
        if (host.length() == 0) {
            return (k2.q_2) httpClientLazy.getValue();
        }
        k2.p_2 builder = ((k2.q_2) httpClientLazy.getValue()).a();
        LocalTrustManager trustManager = new LocalTrustManager();
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
        SSLSocketFactory socketFactory = sslContext.getSocketFactory();
        // The builder field `z` is set to null whenever the socket factory, trust manager or
        // hostname verifier differs from what the builder held.
        if (!socketFactory.equals(builder.o) || !trustManager.equals(builder.p)) {
            builder.z = null;
        }
        builder.o = socketFactory;
        builder.u = s2.n_2.a.b(trustManager);
        builder.p = trustManager;
        HostnameMatchVerifier hostnameMatchVerifier = new HostnameMatchVerifier(host);
        if (!hostnameMatchVerifier.equals(builder.s)) {
            builder.z = null;
        }
        builder.s = hostnameMatchVerifier;
        return new k2.q_2(builder);
    }

    /**
     * Loops, re-reading `_state` each time, until `i` accepts the copy built from that same read.
     */
    public static void resetStateCounter() {
        e2.E_2 flow;
        Object value;
        do {
            flow = _state;
        } while (!flow.i(value = flow.getValue(),
                AppState.copy((AppState) value, null, null, 0, null, null, false, false, false, null, null,
                false, null, false, false, 0.0F, 0.0F, 0.0F, null, null, false, 0.0F, 0.0F, 0.0F, null, false, null,
                null, false, false, null, false, null, null, 0, -1, 1)));
    }

    /**
     * Bit 1 of `defaultsMask` forces plain transport. Bit 2 resets the retry counter, as does
     * passing `keepAttempts` false. Example: `connect(1, true, true)` opens plain ws and keeps the
     * backoff count.
     */
    public static void connect(int defaultsMask, boolean useTls, boolean keepAttempts) {
        try {
            if ((defaultsMask & 1) != 0) {
                useTls = false;
            }
            if ((defaultsMask & 2) != 0 || !keepAttempts) {
                reconnectAttempts = 0;
            }
            // Set before the old socket is closed. A drop that follows from that close can then
            // still schedule a retry.
            shouldReconnect = true;
            ActionRunnable pending = reconnectTask;
            if (pending != null) {
                mainHandler.removeCallbacks(pending);
            }
            reconnectTask = null;
            cancelPendingStart();
            // The previous socket is closed before the new URL is built, so two sockets are never
            // open at once from this method.
            closeSocket();
            e2.E_2 flow = _state;
            AppState value = (AppState) flow.getValue();
            String wsUrl;
            k2.q_2 client;
            // USB mode always uses the loopback address. Plain ws goes to port 8444 on the shared
            // client. TLS goes to port 8443 with the hostname check bound to the loopback address.
            if (value.connectionMode == ConnectionType.USB) {
                if (!useTls) {
                    wsUrl = "ws://127.0.0.1:8444/ws/audio?role=phone&transport=usb";
                    client = buildHttpClient("");
                } else {
                    wsUrl = "wss://127.0.0.1:8443/ws/audio?role=phone&transport=usb";
                    client = buildHttpClient("127.0.0.1");
                }
            } else {
                String host = StringsKt.trim(value.serverHost).toString();
                // Without a host there is nothing to dial. The state gets a prompt to scan or
                // enter an address, and no socket is created. `shouldReconnect` has already been
                // set true at this point.
                if (host.length() == 0) {
                    Object current;
                    while (!flow.i(current = flow.getValue(),
                            AppState.copy((AppState) current, null, null, 0, null, null, false, false, false,
                            null, "请先扫描电脑端二维码，或手动输入局域网地址", false, null, false, false, 0.0F, 0.0F, 0.0F,
                            null, null, false, 0.0F, 0.0F, 0.0F, null, false, null, null, false, false, null, false,
                            null, null, 0, -609, 3))) {}
                    return;
                }
                // The token is URL-encoded so characters such as '&' or '=' cannot break the query
                // string. Wi-Fi always uses wss on the saved port.
                String token = URLEncoder.encode(value.pairingToken, "UTF-8");
                wsUrl = "wss://" + host + ":" + value.serverPort + "/ws/audio?role=phone&token=" + token;
                client = buildHttpClient(host);
            }
            Object current;
            // State is written from the latest value before the request is built. A failure after
            // this point is rethrown to the caller.
            while (!flow.i(current = flow.getValue(),
                    AppState.copy((AppState) current, null, null, 0, null, null, false, true, false, null,
                    null, false, null, false, false, 0.0F, 0.0F, 0.0F, null, null, false, 0.0F, 0.0F, 0.0F, null,
                    false, null, null, false, false, null, false, null, null, 0, -609, 3))) {}
            Map tagMap = new LinkedHashMap<>();
            ArrayList headerList = new ArrayList<>(20);
            if (StringsKt.startsWith(wsUrl, "ws:", true)) {
                String rest = wsUrl.substring(3);
                wsUrl = "http:".concat(rest);
            } else if (StringsKt.startsWith(wsUrl, "wss:", true)) {
                String rest = wsUrl.substring(4);
                wsUrl = "https:".concat(rest);
            }
            k2.m_2 urlBuilder = new k2.m_2();
            urlBuilder.c(null, wsUrl);
            k2.n_2 url = urlBuilder.a();
            k2.l_2 headers = new k2.l_2((String[]) headerList.toArray(new String[0]));
            Map tags;
            // Both the tag map and the header list are created empty just above, so the first
            // branch is the one taken here.
            if (tagMap.isEmpty()) {
                tags = E1.v_2.d;
            } else {
                tags = Collections.unmodifiableMap(new LinkedHashMap<>(tagMap));
            }
            G0.p_2 request = new G0.p_2(url, "GET", headers, null, tags);
            AudioSocketListener listener = new AudioSocketListener();
            listener.useTls = useTls;
            RealWebSocket socket = new RealWebSocket(n2.d_2.i_2, request, listener, new Random(), 0, client.B);
            // A request that already carries this header fails the socket instead of connecting,
            // because the upgrade below sets the header itself.
            if (headers.a("Sec-WebSocket-Extensions") != null) {
                socket.failWebSocket(new ProtocolException("Request header not permitted: 'Sec-WebSocket-Extensions'"));
            } else {
                k2.p_2 socketBuilder = client.a();
                socketBuilder.e = new G.q_2(12);
                List protocols = RealWebSocket.PROTOCOLS;
                ArrayList protocolsCopy = E1.l_2.t0(protocols);
                k2.r_2 priorKnowledge = k2.r_2.H2_PRIOR_KNOWLEDGE;
                // The protocol list must allow HTTP/1.1 or prior-knowledge HTTP/2 alone, must not
                // contain HTTP/1.0 or null, and loses SPDY_3 if present. Any violation throws
                // before a call is made.
                if (!protocolsCopy.contains(priorKnowledge) && !protocolsCopy.contains(k2.r_2.HTTP_1_1)) {
                    String message = "protocols must contain h2_prior_knowledge or http/1.1: " + protocolsCopy;
                    throw new IllegalArgumentException(message);
                }
                if (protocolsCopy.contains(priorKnowledge) && protocolsCopy.size() > 1) {
                    String message = "protocols containing h2_prior_knowledge cannot use other protocols: "
                            + protocolsCopy;
                    throw new IllegalArgumentException(message);
                }
                if (protocolsCopy.contains(k2.r_2.HTTP_1_0)) {
                    String message = "protocols must not contain http/1.0: " + protocolsCopy;
                    throw new IllegalArgumentException(message);
                }
                if (protocolsCopy.contains(null)) {
                    throw new IllegalArgumentException("protocols must not contain null");
                }
                protocolsCopy.remove(k2.r_2.SPDY_3);
                // The builder field `z` is set to null when the protocol list changes.
                if (!protocolsCopy.equals(socketBuilder.r)) {
                    socketBuilder.z = null;
                }
                List unmodifiableProtocols = Collections.unmodifiableList(protocolsCopy);
                socketBuilder.r = unmodifiableProtocols;
                k2.q_2 socketClient = new k2.q_2(socketBuilder);
                k2.j_2 upgradeBuilder = request.j();
                // Standard WebSocket upgrade headers. The key comes from the socket so its
                // handshake check can match the server's accept value. Version 13 is the one RFC
                // 6455 defines.
                upgradeBuilder.k("Upgrade", "websocket");
                upgradeBuilder.k("Connection", "Upgrade");
                upgradeBuilder.k("Sec-WebSocket-Key", socket.key);
                upgradeBuilder.k("Sec-WebSocket-Version", "13");
                upgradeBuilder.k("Sec-WebSocket-Extensions", "permessage-deflate");
                G0.p_2 upgradeRequest = upgradeBuilder.d();
                o2.i call = new o2.i(socketClient, upgradeRequest);
                socket.call = call;
                E.w_2 callback = new E.w_2(socket, 25, upgradeRequest);
                // A call can be queued only once. A second attempt throws instead of sending a
                // duplicate handshake.
                if (!call.h.compareAndSet(false, true)) {
                    throw new IllegalStateException("Already Executed");
                }
                call.i_2 = s2.n_2.a.g();
                k2.j_2 dispatcher = socketClient.d;
                o2.f_2 asyncCall = new o2.f_2(call, callback);
                synchronized (dispatcher) {
                    ((ArrayDeque) dispatcher.e).add(asyncCall);
                }
                // Published after the call is queued and before it starts: a connection refused at
                // once must find its socket current, or the listener would drop it as stale. If
                // anything above throws, webSocket stays null, as closeSocket left it.
                webSocket = socket;
                dispatcher.m();
            }
        } catch (Throwable thrown) {
            // The catch covers the whole body. Checked failures such as URL encoding or TLS setup
            // reach the caller unchanged instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The pending silent-reconnect runnable is always removed. State is written only if the silent
     * flag is set, so an idle call causes no update.
     */
    public static void cancelSilentReconnect() {
        ActionRunnable task = silentReconnectTask;
        if (task != null) {
            mainHandler.removeCallbacks(task);
        }
        silentReconnectTask = null;
        e2.E_2 flow = _state;
        if (((AppState) flow.getValue()).isSilentlyReconnecting) {
            Object value;
            while (!flow.i(value = flow.getValue(),
                    AppState.copy((AppState) value, null, null, 0, null, null, false, false, false, null,
                    null, false, null, false, false, 0.0F, 0.0F, 0.0F, null, null, false, 0.0F, 0.0F, 0.0F, null,
                    false, null, null, false, false, null, false, null, null, 0, -129, 3))) {}
        }
    }

    public static boolean isCurrentHost(PairedHost host) {
        AppState value = (AppState) _state.getValue();
        // A saved host matches only when both the address string and the port are equal. The same
        // address on a different port counts as a different host.
        return Intrinsics.areEqual(value.serverHost, host.host) && value.serverPort == host.port;
    }

    /**
     * A null array gives the same empty list the state starts with. Entries that are not JSON
     * objects are skipped and the rest are read in order.
     */
    public static List parseAlerts(JSONArray array) {
        if (array == null) {
            return E1.u_2.d;
        }
        F1.c_2 alerts = new F1.c_2(10);
        int length = array.length();
        for (int index = 0; index < length; index++) {
            JSONObject object = array.optJSONObject(index);
            if (object != null) {
                // A missing id falls back to the entry's index. For example, the third entry with
                // no `eventId` gets "2". Missing agent and type default to "custom" and
                // "turn_ended".
                String eventId = object.optString("eventId", String.valueOf(index));
                String agentName = object.optString("agentName", "custom");
                String eventType = object.optString("eventType", "turn_ended");
                String title = object.optString("title", "");
                String summary = object.optString("summary", "");
                // A blank summary becomes null. This undoes `savePendingAlerts`, which stores a
                // null summary as "".
                if (StringsKt.isBlank(summary)) {
                    summary = null;
                }
                long createdAt = object.optLong("createdAt", 0L);
                alerts.add(new AgentAlertItem(eventId, agentName, eventType, title, summary, createdAt));
            }
        }
        return s2.d_2.j(alerts);
    }

    public static SharedPreferences prefs() {
        Context context = appContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appContext");
            throw null;
        }
        // Mode 0 is the private mode, so only this app's processes can read "touyin_prefs".
        return context.getSharedPreferences("touyin_prefs", 0);
    }

    public static void renameHost(PairedHost host, String customName) {
        // Trimmed and then cut to 32 characters. A 40-character name keeps its first 32. An
        // all-space name becomes "", which is stored as it is.
        String name = StringsKt.take(StringsKt.trim(customName).toString(), 32);
        e2.E_2 flow;
        Object expected;
        AppState current;
        ArrayList hosts;
        do {
            flow = _state;
            Object value;
            expected = value = flow.getValue();
            current = (AppState) value;
            // The list is rebuilt from the value read on this pass. Order is kept, and only
            // entries matching both host and port get the new custom name. If nothing matches, the
            // list is copied with no change.
            Iterable savedHosts = current.savedHosts;
            hosts = new ArrayList<>(E1.n_2.d0(savedHosts));
            for (PairedHost pairedHost : (Iterable<PairedHost>) savedHosts) {
                if (Intrinsics.areEqual(pairedHost.host, host.host) && pairedHost.port == host.port) {
                    pairedHost = new PairedHost(pairedHost.host, pairedHost.port, pairedHost.token, pairedHost.label,
                            pairedHost.platform, pairedHost.lastUsedAt, name);
                }
                hosts.add(pairedHost);
            }
        } while (!flow.i(expected,
                AppState.copy(current, null, null, 0, null, null, false, false, false, null, null, false,
                null, false, false, 0.0F, 0.0F, 0.0F, null, null, false, 0.0F, 0.0F, 0.0F, null, false, null, null,
                false, false, null, false, null, hosts, 0, -1, 2)));
        // Persists the hosts only after `i` has accepted the new list.
        saveState();
    }

    /**
     * Writes the alerts selected by `q0` with limit 30 as a JSON array under "cachedAlertsJson".
     * `parseAlerts` reads that same format.
     */
    public static void savePendingAlerts(List alerts) throws JSONException {
        JSONArray array = new JSONArray();
        for (AgentAlertItem alert : (List<AgentAlertItem>) E1.l_2.q0(alerts, 30)) {
            JSONObject object = new JSONObject().put("eventId", alert.eventId).put("agentName", alert.agentName)
                    .put("eventType", alert.eventType).put("title", alert.title);
            String summary = alert.summary;
            if (summary == null) {
                summary = "";
            }
            array.put(object.put("summary", summary).put("createdAt", alert.createdAt));
        }
        // `apply` queues the write and returns without waiting for the disk.
        prefs().edit().putString("cachedAlertsJson", array.toString()).apply();
    }

    /**
     * Persists the connection settings, audio settings and saved hosts in one editor. The
     * connection mode is stored by enum name, and mic quality and send mode by their keys.
     */
    public static void saveState() {
        try {
            AppState value = (AppState) _state.getValue();
            SharedPreferences.Editor editor = prefs().edit().putString("serverHost", value.serverHost)
                    .putInt("serverPort", value.serverPort).putString("pairingToken", value.pairingToken)
                    .putString("connectionMode", value.connectionMode.name())
                    .putBoolean("notificationsEnabled", value.notificationsEnabled)
                    .putLong("alertsClearedBeforeMs", alertsClearedBeforeMs)
                    .putString("micQuality", value.micQualityMode.key).putFloat("speakerVolume", value.speakerVolume)
                    .putFloat("micGain", value.micGain).putString("voiceTypeSendMode", value.voiceTypeSendMode.key);
            List savedHosts = value.savedHosts;
            JSONArray array = new JSONArray();
            // Hosts pass through `q0` with limit 8, the same limit `rememberHost` uses when it
            // builds the list.
            for (PairedHost host : (List<PairedHost>) E1.l_2.q0(savedHosts, 8)) {
                array.put(new JSONObject().put("host", host.host).put("port", host.port).put("token", host.token)
                        .put("label", host.label).put("platform", host.platform).put("lastUsedAt", host.lastUsedAt)
                        .put("customName", host.customName));
            }
            String hostsJson = array.toString();
            editor.putString("savedHostsJson", hostsJson).apply();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Does nothing without a socket. Otherwise it reports mic, speaker, gain, mute and background
     * state to the computer. `pushMode` is "local" when notifications are on and "off" otherwise.
     */
    public static void sendPhoneStatus(boolean autoStartCapture) {
        try {
            RealWebSocket socket = webSocket;
            if (socket == null) {
                return;
            }
            AppState value = (AppState) _state.getValue();
            String status = new JSONObject().put("type", "phone.status").put("micStreaming", value.micActive)
                    .put("speakerListening", value.speakerActive).put("autoStartCapture", autoStartCapture)
                    .put("gain", value.micGain).put("muted", value.micMuted).put("appInBackground", appInBackground)
                    .put("pushMode", value.notificationsEnabled ? "local" : "off").toString();
            socket.sendText(status);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The text is trimmed first. Empty speech shows a self-clearing prompt to hold and speak
     * again, and nothing is sent.
     */
    public static void sendVoiceText(int speakingMs, String rawText) {
        try {
            String text = StringsKt.trim(rawText).toString();
            if (text.length() == 0) {
                showMessage(true, true, "未识别到文字，请按住重新说一遍");
                return;
            }
            RealWebSocket socket = webSocket;
            e2.E_2 flow = _state;
            AppState value = (AppState) flow.getValue();
            // Both a socket and a connected state are needed. A socket that exists while the state
            // is not yet connected still gets the "not connected" message.
            if (socket != null && value.isConnected) {
                Object current;
                while (!flow.i(current = flow.getValue(),
                        AppState.copy((AppState) current, null, null, 0, null, null, false, false, false,
                        null, null, false, null, false, false, 0.0F, 0.0F, 0.0F, null, null, false, 0.0F, 0.0F,
                        0.0F, null, false, null, null, false, true, "正在发送到电脑输入框...", false, null, null, 0,
                        -1879048193, 3))) {}
                String payload = new JSONObject().put("type", "phone.voice_type").put("text", text)
                        .put("sendMode", value.voiceTypeSendMode.key)
                        .put("speakingMs", speakingMs >= 300 ? speakingMs : 300).toString();
                socket.sendText(payload);
                ActionRunnable pending = voiceTypeTimeoutTask;
                if (pending != null) {
                    mainHandler.removeCallbacks(pending);
                }
                // Each send replaces any earlier timeout, so only the latest voice-typing request
                // has a 6.5 s timer.
                ActionRunnable timeout = voiceTypeTimeoutTask = new ActionRunnable(1);
                mainHandler.postDelayed(timeout, 6500L);
                return;
            }
            showMessage(true, true, "尚未连接电脑，无法发送到电脑输入框");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Any pending auto-clear is cancelled first. An earlier timer then cannot clear this newer
     * message.
     */
    public static void showMessage(boolean error, boolean autoClear, String text) {
        MessageRunnable pending = hideMessageTask;
        Handler handler = mainHandler;
        if (pending != null) {
            handler.removeCallbacks(pending);
        }
        hideMessageTask = null;
        e2.E_2 flow;
        Object value;
        do {
            flow = _state;
        } while (!flow.i(value = flow.getValue(),
                AppState.copy((AppState) value, null, null, 0, null, null, false, false, false, null, null,
                false, null, false, false, 0.0F, 0.0F, 0.0F, null, null, false, 0.0F, 0.0F, 0.0F, null, false, null,
                null, false, false, text, error, null, null, 0, -1610612737, 3)));
        // Only a self-clearing message leaves a task in `hideMessageTask`. A persistent one stays
        // until another call replaces it.
        if (autoClear) {
            handler.postDelayed(hideMessageTask = new MessageRunnable(1, text), 3800L);
        }
    }

    /**
     * Checks, in order, that the computer is connected, that `appContext` is set and that
     * recording permission is granted. A failed check writes an error into state instead of
     * starting. While a chime is playing the call is ignored.
     */
    public static void startMicrophone(boolean withChime) {
        e2.E_2 flow = _state;
        if (!((AppState) flow.getValue()).isConnected) {
            Object value;
            while (!flow.i(value = flow.getValue(),
                    AppState.copy((AppState) value, null, null, 0, null, null, false, false, false, null,
                    "请先连接到电脑后再开启麦克风", false, null, false, false, 0.0F, 0.0F, 0.0F, null, null, false, 0.0F,
                    0.0F, 0.0F, null, false, null, null, false, false, null, false, null, null, 0, -513, 3))) {}
            return;
        }
        Context context = appContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appContext");
            throw null;
        }
        if (p0.c_2.l(context, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
            Object value;
            while (!flow.i(value = flow.getValue(),
                    AppState.copy((AppState) value, null, null, 0, null, null, false, false, false, null,
                    "请先授予麦克风录音权限", false, null, false, false, 0.0F, 0.0F, 0.0F, null, null, false, 0.0F, 0.0F,
                    0.0F, null, false, null, null, false, false, null, false, null, null, 0, -513, 3))) {}
            return;
        }
        if (playingChime.get()) {
            return;
        }
        UiActionTask startCapture = new UiActionTask(6);
        // With a chime, capture starts from the callback after the two-note chime. Without one, it
        // starts at once on the calling thread.
        if (withChime) {
            ChimePlayer player = ChimePlayer.INSTANCE;
            ActionDispatcher afterChime = new ActionDispatcher(4, startCapture);
            ChimePlayer.play$default(player, CollectionsKt.listOf(new ChimeNote[]{new ChimeNote(740.0, 0.0, 0.065, 0.28),
                    new ChimeNote(1108.73, 0.055, 0.095, 0.3)}), 0, 0.0, 0.0, afterChime, 14);
        } else {
            startCapture.a();
        }
    }

    /**
     * The guard lets one start through until `stopSpeaker` runs. Each start gets a new session id,
     * a reset jitter buffer using the delay for the current connection mode, and the saved speaker
     * volume.
     */
    public static void startSpeaker(boolean autoStartCapture, boolean withChime) {
        if (!startInProgress.compareAndSet(false, true)) {
            return;
        }
        long currentSessionId = sessionId.incrementAndGet();
        int sampleRate = activeSampleRate;
        e2.E_2 flow = _state;
        int delayMs = ((AppState) flow.getValue()).connectionMode.jitterDelayMs;
        // A buffer is built only when the sample rate changed. For example, going from 48000 to
        // 44100 makes a new one, while a repeat start at 48000 reuses the old one after `reset`.
        if (audioEngine.sampleRate != sampleRate) {
            audioEngine = new AudioJitterBuffer(sampleRate, delayMs);
        }
        audioEngine.reset();
        audioEngine.setDelayMs(delayMs);
        audioEngine.volume = ((AppState) flow.getValue()).speakerVolume;
        audioStartedAtMs = System.currentTimeMillis();
        AtomicBoolean registered = receiverRegistered;
        // The receiver is registered only on the first start after an unregister. Errors from
        // registering are caught so they do not stop playback.
        if (registered.compareAndSet(false, true)) {
            Object result;
            try {
                Context context = appContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appContext");
                    throw null;
                }
                result = p0.c_2.T(context, becomingNoisyReceiver,
                        new IntentFilter("android.media.AUDIO_BECOMING_NOISY"));
            } catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
            if (D1.j_2.a(result) != null) {
                registered.set(false);
            }
        }
        if (withChime) {
            ChimePlayer.play$default(ChimePlayer.INSTANCE,
                    CollectionsKt.listOf(new ChimeNote[]{new ChimeNote(523.25, 0.0, 0.14, 0.22),
                    new ChimeNote(659.25, 0.03, 0.16, 0.22), new ChimeNote(783.99, 0.06, 0.18, 0.2)}), 0, 0.0, 0.0,
                    null, 30);
        }
        Object value;
        while (!flow.i(value = flow.getValue(),
                AppState.copy((AppState) value, null, null, 0, null, null, false, false, false, null, null,
                false, null, false, false, 0.0F, 0.0F, 0.0F, null, null, true, 0.0F, 0.0F, 0.0F, null, false, null,
                null, false, false, null, false, null, null, 0, -524801, 3))) {}
        // The speaker flag is set in state before this, so the service is started or updated, and
        // the computer is told, before the playback thread is created.
        updateForegroundService();
        sendPhoneStatus(autoStartCapture);
        speakerThread = s2.d_2.T("touyin-spk-rx", new AudioPlaybackTask(currentSessionId, sampleRate));
    }

    /**
     * Removes the delayed start, if any, and forgets it, so a start queued before a reconnect
     * cannot fire afterwards.
     */
    public static void cancelPendingStart() {
        PendingStartRunnable task = pendingStartTask;
        if (task != null) {
            mainHandler.removeCallbacks(task);
        }
        pendingStartTask = null;
    }

    /**
     * Stops the service when neither mic nor speaker is active. Otherwise it sends an update
     * intent carrying both flags and the device label. Failures from either service call are
     * swallowed.
     */
    public static void updateForegroundService() {
        AppState value = (AppState) _state.getValue();
        boolean active = value.micActive || value.speakerActive;
        String hostLabel = value.getDeviceName();
        Context context = appContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appContext");
            throw null;
        }
        if (!active || !(value.micActive || value.speakerActive)) {
            try {
                context.stopService(new Intent(context, TouyinAudioService.class));
                return;
            } catch (Throwable th) {
                ResultKt.createFailure(th);
                return;
            }
        }
        try {
            Intent intent = new Intent(context, TouyinAudioService.class);
            intent.setAction("com.alrenor.touyin.ACTION_UPDATE");
            intent.putExtra("mic_active", value.micActive);
            intent.putExtra("speaker_active", value.speakerActive);
            intent.putExtra("host_label", hostLabel);
            context.startForegroundService(intent);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    /**
     * The field is cleared before closing, so nothing else picks up the old socket. The close and
     * the call operation are each guarded on their own, so the second still runs if the first
     * throws.
     */
    public static void closeSocket() {
        RealWebSocket socket = webSocket;
        webSocket = null;
        if (socket != null) {
            try {
                socket.close(1000, "reconnect");
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
        if (socket != null) {
            try {
                o2.i call = socket.call;
                call.d();
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
    }

    /**
     * The flag goes from true to false only once, so one registration is never unregistered twice.
     * Errors from unregistering are swallowed.
     */
    public static void unregisterNoisyReceiver() {
        if (receiverRegistered.compareAndSet(true, false)) {
            try {
                Context context = appContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appContext");
                    throw null;
                }
                context.unregisterReceiver(becomingNoisyReceiver);
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
    }

    /**
     * Needs a non-blank host and token. Otherwise nothing changes. The entry for the same host and
     * port is replaced, and its platform, label and custom name are kept when the new data leaves
     * them unset.
     */
    public static void rememberHost(String host, int port, String token, String platform) {
        String fallbackLabel = host;
        if (!StringsKt.isBlank(host) && !StringsKt.isBlank(token)) {
            e2.E_2 flow;
            Object expected;
            AppState current;
            PairedHost entry;
            ArrayList others;
            do {
                flow = _state;
                Object value;
                expected = value = flow.getValue();
                current = (AppState) value;
                PairedHost existing = null;
                for (Object item : current.savedHosts) {
                    PairedHost candidate = (PairedHost) item;
                    if (Intrinsics.areEqual(candidate.host, host) && candidate.port == port) {
                        existing = candidate;
                        break;
                    }
                }
                String resolvedPlatform;
                // A blank platform keeps the one saved before, or "" for a new host.
                if (StringsKt.isBlank(platform)) {
                    resolvedPlatform = existing != null ? existing.platform : "";
                } else {
                    resolvedPlatform = platform;
                }
                String label;
                // Only "win32" and "darwin" get a generated label. For example, "darwin" with host
                // "host-a" gives "Mac (host-a)". Other platforms keep the saved label, or use the
                // bare host.
                if (resolvedPlatform.equals("win32")) {
                    label = "Windows (" + host + ")";
                } else if (resolvedPlatform.equals("darwin")) {
                    label = "Mac (" + host + ")";
                } else if (existing != null) {
                    label = existing.label;
                    if (label == null) {
                        label = fallbackLabel;
                    }
                } else {
                    label = fallbackLabel;
                }
                entry = new PairedHost(host, port, token, label, resolvedPlatform, System.currentTimeMillis(),
                        existing != null ? existing.customName : "");
                // `others` leaves out the entry with the same host and port, so adding `entry`
                // cannot create a duplicate.
                others = new ArrayList<>();
                for (Object item : current.savedHosts) {
                    PairedHost other = (PairedHost) item;
                    if (Intrinsics.areEqual(other.host, host) && other.port == port) {
                        continue;
                    }
                    others.add(item);
                }
            } while (!flow.i(expected,
                    AppState.copy(current, null, null, 0, null, null, false, false, false, null, null, false,
                    null, false, false, 0.0F, 0.0F, 0.0F, null, null, false, 0.0F, 0.0F, 0.0F, null, false, null,
                    null, false, false, null, false, null, E1.l_2.q0(E1.l_2.o0(s2.d_2.L(entry), others), 8), 0, -1,
                    2)));
            saveState();
        }
    }

    /**
     * Reconnecting is turned off before anything is closed. Any `handleDisconnect` that runs
     * afterwards therefore queues no retry. Audio stops before the socket closes, so the final
     * status messages can still go out.
     */
    public final void disconnect() {
        shouldReconnect = false;
        resumeOnForeground = false;
        cancelSilentReconnect();
        ActionRunnable pending = reconnectTask;
        if (pending != null) {
            mainHandler.removeCallbacks(pending);
        }
        reconnectTask = null;
        cancelPendingStart();
        stopMicrophone();
        stopSpeaker();
        closeSocket();
        e2.E_2 flow = _state;
        Object value;
        while (!flow.i(value = flow.getValue(),
                AppState.copy((AppState) value, null, null, 0, null, null, false, false, false, null, null,
                false, null, false, false, 0.0F, 0.0F, 0.0F, null, null, false, 0.0F, 0.0F, 0.0F, null, false, null,
                null, false, false, null, false, null, null, 0, -2130401, 3))) {}
        updateForegroundService();
    }

    /**
     * `resumeOnForeground` is recomputed only when entering the background. Returning to the
     * foreground leaves it as it was. Either way the computer receives a new status.
     */
    public final void setAppInBackground(boolean inBackground) {
        appInBackground = inBackground;
        if (inBackground) {
            AppState value = (AppState) _state.getValue();
            resumeOnForeground = value.isConnected || value.isSilentlyReconnecting;
        }
        sendPhoneStatus(false);
    }

    /**
     * Clearing `playingChime` lets a later `startMicrophone` proceed even if the chime was cut
     * off. State, status and service are touched only if the mic was active, so repeat calls send
     * nothing.
     */
    public final void stopMicrophone() {
        playingChime.set(false);
        microphoneThread = null;
        micLevel = 0.0F;
        micPeak = 0.0F;
        micClipCount = 0;
        e2.E_2 flow = _state;
        if (((AppState) flow.getValue()).micActive) {
            Object value;
            while (!flow.i(value = flow.getValue(),
                    AppState.copy((AppState) value, null, null, 0, null, null, false, false, false, null,
                    null, false, null, false, false, 0.0F, 0.0F, 0.0F, "-∞ dB", null, false, 0.0F, 0.0F, 0.0F, null,
                    false, null, null, false, false, null, false, null, null, 0, -233473, 3))) {}
            sendPhoneStatus(false);
            updateForegroundService();
        }
    }

    /**
     * Clearing `startInProgress` re-arms the guard in `startSpeaker`. The receiver is released and
     * the buffer emptied before state is written.
     */
    public final void stopSpeaker() {
        startInProgress.set(false);
        speakerThread = null;
        unregisterNoisyReceiver();
        audioEngine.reset();
        speakerLevelLeft = 0.0F;
        speakerLevelRight = 0.0F;
        speakerSilentCount = 0;
        speakerGain = 0.0F;
        e2.E_2 flow = _state;
        if (((AppState) flow.getValue()).speakerActive) {
            Object value;
            while (!flow.i(value = flow.getValue(),
                    AppState.copy((AppState) value, null, null, 0, null, null, false, false, false, null,
                    null, false, null, false, false, 0.0F, 0.0F, 0.0F, null, null, false, 0.0F, 0.0F, 0.0F, "-∞ dB",
                    false, null, null, false, false, null, false, null, null, 0, -15204353, 3))) {}
            sendPhoneStatus(false);
            updateForegroundService();
        }
    }

    /**
     * Starting from the toggle always plays the chime. Stopping has none.
     */
    public final void toggleMicrophone() {
        if (((AppState) _state.getValue()).micActive) {
            stopMicrophone();
        } else {
            startMicrophone(true);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is not checked at runtime, so the original exception propagates. The return
        // type only lets callers write `throw sneakyThrow(...)`.
        throw (T) thrown;
    }
}
