/*
 * Implements the client side of a WebSocket connection that checks the HTTP upgrade, sends queued
 * frames through a writer task and runs a blocking read loop that acts on incoming messages by
 * updating ConnectionController state. After construction, checkResponse validates the server's
 * 101 reply against the random key, and start builds the frame writer and reader and may schedule
 * a ping task. Outgoing text goes through sendText and enqueueMessage into messageQueue;
 * scheduleWriter arranges for writeOneFrame, which writes one pong, message or close per call. The
 * queues, queueSize and the failed and closeEnqueued flags are mostly read and changed under this
 * object's monitor. Incoming text frames are JSON objects with "type" and "payload", binary frames
 * start with a one-byte kind, and both are ignored unless ConnectionController.webSocket is this
 * instance.
 */
package app.agent.socket;

import app.meter.LevelMeter;

import app.voice.ActionRunnable;
import app.voice.AgentAlertItem;
import app.voice.AudioJitterBuffer;
import app.voice.ChimePlayer;
import app.voice.AudioSocketListener;
import app.voice.ConnectionType;
import app.voice.ModeSwitchRunnable;
import app.voice.ConnectionController;
import app.voice.ScanResultHandler;
import app.voice.ThreadStopTask;
import app.voice.AppState;

import G0.p_2;

import I.D_2;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import com.alrenor.touyin.MainActivity;

import e2.E_2;

import java.io.IOException;
import java.net.ProtocolException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.zip.Inflater;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import k2.r_2;
import k2.t_2;
import k2.x_2;

import o2.l_2;

import org.json.JSONArray;
import org.json.JSONObject;

import okio.Buffer;
import okio.ByteString;
import okio.InflaterSource;

public final class RealWebSocket implements x_2 {
    public static final List PROTOCOLS = s2.d_2.L(r_2.HTTP_1_1);
    public o2.i call;
    public WriterTask writerTask;
    public WebSocketReader frameReader;
    public WebSocketWriter frameWriter;
    public String name;
    public l_2 streams;
    /**
     * Total byte size of the Message payloads that are queued but not yet written. enqueueMessage
     * adds to it and writeOneFrame subtracts after a successful write. It is kept at or below
     * 16777216 bytes (16 MiB).
     */
    public long queueSize;
    /**
     * Set once by close; after that enqueueMessage and further close calls enqueue nothing and
     * return false.
     */
    public boolean closeEnqueued;
    public String closeReason;
    /**
     * Set once by failWebSocket; writeOneFrame and close stop doing any work once it is true.
     */
    public boolean failed;
    public int retryCount;
    public boolean pongReceived;
    public final AudioSocketListener listener;
    public final Random random;
    public final long pingInterval;
    public WebSocketExtensions config;
    public final long frameSize;
    public final n2.c_2 taskQueue;
    /**
     * Pongs waiting to be sent. writeOneFrame polls this queue before messageQueue, so a pong goes
     * ahead of any queued message or close.
     */
    public final ArrayDeque pongQueue;
    /**
     * Holds Message and Close entries in the order they were enqueued. A Close therefore goes out
     * only after every message queued before it.
     */
    public final ArrayDeque messageQueue;
    /**
     * Stays -1 until a close code from the peer is recorded. readLoop runs only while it is -1,
     * and writeOneFrame uses it to decide whether sending our own close also ends the connection.
     */
    public int receivedCloseCode;
    /**
     * Base64 form of 16 random bytes sent as the handshake key. checkResponse hashes it to find
     * the accept value it expects.
     */
    public final String key;

    /**
     * Only a GET request is accepted. config starts as null, and start reads its fields without
     * checking for null, so it must be assigned before start is called.
     */
    public RealWebSocket(n2.d_2 taskRunner, p_2 request, AudioSocketListener connectionManager, Random random, long pingInterval, long frameSize) {
        this.listener = connectionManager;
        this.random = random;
        this.pingInterval = pingInterval;
        this.config = null;
        this.frameSize = frameSize;
        this.taskQueue = taskRunner.e();
        this.pongQueue = new ArrayDeque<>();
        this.messageQueue = new ArrayDeque<>();
        // -1 means no close frame has been received yet.
        this.receivedCloseCode = -1;
        String method = (String) request.d;
        // Any other value, including null, fails this equals check and throws.
        if (!"GET".equals(method)) {
            throw new IllegalArgumentException("Request must be GET: " + method);
        }
        // 16 random bytes encode to 24 base64 characters, the last two of which are "=" padding.
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        this.key = ByteString.of(bytes, 0, bytes.length).base64();
    }

    /**
     * Checks run in this order: status 101, a Connection value of Upgrade, an Upgrade value of
     * websocket, and then the accept hash. Each failure throws a ProtocolException that includes
     * the value actually received. The header comparisons ignore case.
     */
    public final void checkResponse(t_2 response, D_2 exchange) throws ProtocolException {
        int code = response.g;
        if (code != 101) {
            throw new ProtocolException("Expected HTTP 101 response but was '" + code + " " + response.f + "'");
        }
        String header = t_2.a("Connection", response);
        if (!"Upgrade".equalsIgnoreCase(header)) {
            throw new ProtocolException("Expected 'Connection' header value 'Upgrade' but was '" + header + "'");
        }
        String header2 = t_2.a("Upgrade", response);
        if (!"websocket".equalsIgnoreCase(header2)) {
            throw new ProtocolException("Expected 'Upgrade' header value 'websocket' but was '" + header2 + "'");
        }
        String header3 = t_2.a("Sec-WebSocket-Accept", response);
        // Expected accept value: SHA-1 of the key plus the WebSocket GUID, base64 encoded
        String base64 = ByteString.encodeUtf8(this.key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").sha1().base64();
        // Unlike the two header checks above, this comparison is exact and case-sensitive. A null
        // exchange is rejected only after the hash has matched.
        if (Intrinsics.areEqual(base64, header3)) {
            if (exchange == null) {
                throw new ProtocolException("Web Socket exchange missing: bad interceptor?");
            }
            return;
        }
        throw new ProtocolException("Expected 'Sec-WebSocket-Accept' header value '" + base64 + "' but was '" + header3 + "'");
    }

    /**
     * Validates the code and reason before anything is queued, so a bad argument throws even when
     * the socket has already failed or a close is already queued. A valid call queues a Close
     * behind any pending messages and returns true only the first time.
     */
    public final boolean close(int code, String reason) {
        boolean enqueued;
        synchronized (this) {
            ByteString reasonBytes = null;
            String validationError;
            if (code >= 1000 && code < 5000) {
                // Allowed codes are 1000–1003, 1007–1014 and 3000–4999. For example, 1001 passes,
                // while 1005 and 2000 are rejected as reserved.
                if (1004 <= code && code < 1007 || 1015 <= code && code < 3000) {
                    validationError = "Code " + code + " is reserved and may not be used.";
                } else {
                    validationError = null;
                }
            } else {
                validationError = "Code must be in range [1000,5000): " + code;
            }
            if (validationError != null) {
                throw new IllegalArgumentException(validationError);
            }
            if (reason != null) {
                reasonBytes = ByteString.encodeUtf8(reason);
                // The limit is on UTF-8 bytes, not characters. With the 2-byte code it keeps the
                // close payload at or under the 125-byte limit RFC 6455 sets for control frames.
                // For example, 42 characters of 3 bytes each make 126 bytes, which throws.
                if (reasonBytes.size() > 123L) {
                    throw new IllegalArgumentException("reason.size() > 123: ".concat(reason));
                }
            }
            // A close that arrives after failure or after an earlier close is not an error. It
            // simply returns false without queueing anything.
            if (!this.failed && !this.closeEnqueued) {
                enqueued = true;
                this.closeEnqueued = true;
                this.messageQueue.add(new Close(code, reasonBytes));
                scheduleWriter();
            } else {
                enqueued = false;
            }
        }
        return enqueued;
    }

    /**
     * Runs at most once, because the failed flag is checked and set under the lock. The streams,
     * reader and writer are detached from the fields under the lock, so writeOneFrame cannot reach
     * them afterwards. The listener is notified outside the lock, and the finally block passes
     * each detached object to l2.b_2.c even if the listener throws.
     */
    public final void failWebSocket(Exception exc) {
        l_2 streams;
        WebSocketReader frameReader;
        WebSocketWriter frameWriter;
        synchronized (this) {
            if (this.failed) {
                return;
            }
            this.failed = true;
            streams = this.streams;
            this.streams = null;
            frameReader = this.frameReader;
            this.frameReader = null;
            frameWriter = this.frameWriter;
            this.frameWriter = null;
            this.taskQueue.e();
        }
        try {
            this.listener.onConnectionFailed(this, exc);
        } finally {
            if (streams != null) {
                l2.b_2.c(streams);
            }
            if (frameReader != null) {
                l2.b_2.c(frameReader);
            }
            if (frameWriter != null) {
                l2.b_2.c(frameWriter);
            }
        }
    }

    /**
     * Must run after config is set and after the response has passed checkResponse. The writer
     * uses clientNoContextTakeover and the reader uses serverNoContextTakeover.
     */
    public final void start(String name, l_2 streams) {
        WebSocketExtensions clientConfig = this.config;
        synchronized (this) {
            this.name = name;
            this.streams = streams;
            this.frameWriter = new WebSocketWriter(streams.e, this.random, clientConfig.perMessageDeflate, clientConfig.clientNoContextTakeover, this.frameSize);
            this.writerTask = new WriterTask(this);
            long interval = this.pingInterval;
            // A pingInterval of 0 schedules no ping task. For other values, the ping task is first
            // queued one full interval ahead; for example, 30000 ms becomes 30,000,000,000 ns.
            if (interval != 0L) {
                long nanos = TimeUnit.MILLISECONDS.toNanos(interval);
                n2.c_2 taskQueue = this.taskQueue;
                String concat = name.concat(" ping");
                taskQueue.c(new PingTask(concat, this, nanos), nanos);
            }
            // scheduleWriter does nothing while writerTask is null, so messages enqueued before
            // start wait in messageQueue until this point.
            if (!this.messageQueue.isEmpty()) {
                scheduleWriter();
            }
        }
        this.frameReader = new WebSocketReader(streams.d, this, clientConfig.perMessageDeflate, clientConfig.serverNoContextTakeover);
    }

    /**
     * Blocks the calling thread, reading and handling whole messages while receivedCloseCode is
     * still -1. Any Throwable is rethrown unchanged through sneakyThrow, checked IOExceptions
     * included.
     */
    public final void readLoop() {
        try {
            readMessages:
            while (this.receivedCloseCode == -1) {
                WebSocketReader frameReader = this.frameReader;
                frameReader.readHeader();
                // Control frames can arrive between messages. They are handled in place, and the
                // loop goes on to read the next header.
                if (frameReader.isControlFrame) {
                    frameReader.readControlFrame();
                    continue;
                }
                int opcode = frameReader.opcode;
                // A message must begin with text (1) or binary (2). A bare continuation opcode (0)
                // or any other value here is a protocol error.
                if (opcode != 1 && opcode != 2) {
                    String hexString = Integer.toHexString(opcode);
                    throw new ProtocolException("Unknown opcode: ".concat(hexString));
                }
                // Gathers every frame of one message into messageFrameBuffer. Each pass appends
                // one frame's payload. It then either moves on to the next continuation frame or,
                // on the final frame, inflates and dispatches the message. If the reader closes
                // partway through, the IOException below is thrown.
                while (!frameReader.closed) {
                    long frameLength = frameReader.frameLength;
                    if (frameLength > 0L) {
                        frameReader.source.readFully(frameReader.messageFrameBuffer, frameLength);
                    }
                    if (!frameReader.isFinalFrame) {
                        // Skip interleaved control frames until the next continuation frame
                        while (!frameReader.closed) {
                            frameReader.readHeader();
                            if (!frameReader.isControlFrame) {
                                break;
                            }
                            frameReader.readControlFrame();
                        }
                        if (frameReader.opcode == 0) {
                            continue;
                        }
                        int continuationOpcode = frameReader.opcode;
                        String hexString = Integer.toHexString(continuationOpcode);
                        throw new ProtocolException("Expected continuation opcode. Got: ".concat(hexString));
                    }
                    // The inflater is created lazily on the first compressed message and then kept
                    // on the reader for later messages.
                    if (frameReader.readingCompressedMessage) {
                        PerMessageDeflate messageInflater = frameReader.messageInflater;
                        if (messageInflater == null) {
                            boolean noContextTakeover = frameReader.noContextTakeover;
                            messageInflater = new PerMessageDeflate(1, noContextTakeover);
                            frameReader.messageInflater = messageInflater;
                        }
                        Buffer payloadBuffer = frameReader.messageFrameBuffer;
                        Buffer deflatedBytes = messageInflater.deflatedBytes;
                        // Input from the previous message must have been fully consumed, or the
                        // new message's bytes would be mixed with it.
                        if (deflatedBytes.size() != 0L) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        boolean resetInflater = messageInflater.noContextTakeover;
                        Inflater inflater = (Inflater) messageInflater.inflaterOrDeflater;
                        // With no context takeover, every message starts with a fresh inflater
                        // dictionary.
                        if (resetInflater) {
                            inflater.reset();
                        }
                        // writeAll drains messageFrameBuffer, and the inflated output is written
                        // back into that same buffer. writeInt(65535) appends the bytes 00 00 FF
                        // FF, the empty-block tail that RFC 7692 senders strip.
                        deflatedBytes.writeAll(payloadBuffer);
                        deflatedBytes.writeInt(65535);
                        // Inflating stops once the inflater has consumed every byte fed in. For
                        // example, a 10-byte payload plus the 4-byte tail raises the target by 14
                        // over the count already read.
                        long totalBytesToRead = inflater.getBytesRead() + deflatedBytes.size();
                        do {
                            ((InflaterSource) messageInflater.sourceOrSink).readOrInflate(payloadBuffer, Long.MAX_VALUE);
                        } while (inflater.getBytesRead() < totalBytesToRead);
                    }
                    // The text is taken out of the buffer before the staleness check. A message
                    // meant for a replaced connection is therefore still consumed, but has no
                    // effect.
                    if (opcode == 1) {
                        RealWebSocket callback = frameReader.webSocket;
                        String json = frameReader.messageFrameBuffer.readUtf8();
                        if (ConnectionController.webSocket != callback) {
                            continue readMessages;
                        }
                        ConnectionController controller = ConnectionController.INSTANCE;
                        Object parsed;
                        try {
                            parsed = new JSONObject(json);
                        } catch (Throwable th) {
                            parsed = ResultKt.createFailure(th);
                        }
                        // Text that does not parse as a JSON object is dropped quietly instead of
                        // failing the connection.
                        if (parsed instanceof Result.Failure) {
                            parsed = null;
                        }
                        JSONObject message = (JSONObject) parsed;
                        if (message == null) {
                            continue readMessages;
                        }
                        String type = message.optString("type");
                        JSONObject payload = message.optJSONObject("payload");
                        if (payload == null || type == null) {
                            continue readMessages;
                        }
                        // Types not listed below are ignored.
                        switch (type) {
                            case "phone.test_push_result": {
                                boolean ok = payload.optBoolean("ok", false);
                                String error = payload.optString("error", "");
                                JSONArray deliveredVia = payload.optJSONArray("deliveredVia");
                                String channels;
                                // When deliveredVia is missing or empty, a fixed text is shown in
                                // place of a channel list.
                                if (deliveredVia != null && deliveredVia.length() > 0) {
                                    // Walks the iterator built from 0 and the array length,
                                    // reading each index it yields with optString into
                                    // channelList.
                                    X1.b_2 indices = a.a_2.d0(0, deliveredVia.length());
                                    ArrayList channelList = new ArrayList<>();
                                    Iterator iterator = indices.iterator();
                                    while (((X1.c_2) iterator).f) {
                                        String channel = deliveredVia.optString(((X1.c_2) iterator).a());
                                        if (channel != null) {
                                            channelList.add(channel);
                                        }
                                    }
                                    channels = E1.l_2.m0(channelList, "\u3001", null, null, new ScanResultHandler(4), 30);
                                } else {
                                    channels = "\u672c\u5730\u76f4\u8fde";
                                }
                                // The status text depends on ok. A failure with a blank error gets
                                // a fallback text instead. Each retry rebuilds the copy from the
                                // value that was just read.
                                E_2 uiState = ConnectionController._state;
                                Object value;
                                // Retry until the state update is applied atomically
                                while (!uiState.i(value = uiState.getValue(),
                                        AppState.copy((AppState) value, null, null, 0, null, null, false, false, false, null,
                                        null, false,
                                        ok
                                        ? "\u2705 \u672c\u5730\u63a8\u9001\u6d4b\u8bd5\u5df2\u9001\u8fbe\uff08" + channels
                                        + "\uff09"
                                        : "\u26a0\ufe0f \u63a8\u9001\u6d4b\u8bd5\u672a\u9001\u8fbe\uff1a"
                                        + String.valueOf(StringsKt.isBlank(error) ? "\u672a\u77e5\u9519\u8bef" : error), false,
                                        false, 0.0F, 0.0F, 0.0F, null, null, false, 0.0F, 0.0F, 0.0F, null, false,
                                        null, null, false, false, null, false, null, null, 0, -2049, 3))) {}
                                continue readMessages;
                            }
                            // The pending voice-type timeout callback is removed first, so it
                            // cannot fire after a result has arrived. The result is then sorted
                            // into one of three outcomes: success, accessibility_denied, or any
                            // other failure.
                            case "phone.voice_type_result": {
                                ActionRunnable timeout = ConnectionController.voiceTypeTimeoutTask;
                                if (timeout != null) {
                                    ConnectionController.mainHandler.removeCallbacks(timeout);
                                }
                                ConnectionController.voiceTypeTimeoutTask = null;
                                boolean ok = payload.optBoolean("ok", false);
                                String resultCode = payload.optString("code", "");
                                String error = payload.optString("error", "");
                                String typedText = payload.optString("text", "");
                                E_2 uiState = ConnectionController._state;
                                // When sendMode is missing, it defaults to the key of the current
                                // voiceTypeSendMode in the state.
                                String sendMode = payload.optString("sendMode", ((AppState) uiState.getValue()).voiceTypeSendMode.key);
                                Object value;
                                while (!uiState.i(value = uiState.getValue(),
                                        AppState.copy((AppState) value, null, null, 0, null, null, false, false, false, null,
                                        null, false, null, false, false, 0.0F, 0.0F, 0.0F, null, null, false, 0.0F,
                                        0.0F, 0.0F, null, false, null, null, false, false, null, false, null, null,
                                        0, -268435457, 3))) {}
                                // Each of the three outcomes calls showMessage with a different
                                // pair of flags.
                                if (ok) {
                                    E_2 uiState2 = ConnectionController._state;
                                    Object value1;
                                    while (!uiState2.i(value1 = uiState2.getValue(),
                                            AppState.copy((AppState) value1, null, null, 0, null, null, false, false, false,
                                            null, null, false, null, false, false, 0.0F, 0.0F, 0.0F, null, null,
                                            false, 0.0F, 0.0F, 0.0F, null, false, null, null, true, false, null,
                                            false, null, null, 0, -134217729, 3))) {}
                                    // Long text is cut to 18 UTF-16 chars plus an ellipsis. For
                                    // example, a 25-char text is shown as 19 chars.
                                    if (typedText.length() > 18) {
                                        typedText = StringsKt.take(typedText, 18).concat("\u2026");
                                    }
                                    ConnectionController.showMessage(false, true,
                                            "\u2713 "
                                            + (Intrinsics.areEqual(sendMode, "none") ? "\u5df2\u8f93\u5165" : "\u5df2\u53d1\u9001")
                                            + "\uff1a\u300c" + typedText + "\u300d");
                                    continue readMessages;
                                }
                                if (Intrinsics.areEqual(resultCode, "accessibility_denied")) {
                                    E_2 uiState2 = ConnectionController._state;
                                    Object value1;
                                    while (!uiState2.i(value1 = uiState2.getValue(),
                                            AppState.copy((AppState) value1, null, null, 0, null, null, false, false, false,
                                            null, null, false, null, false, false, 0.0F, 0.0F, 0.0F, null, null,
                                            false, 0.0F, 0.0F, 0.0F, null, false, null, null, false, false, null,
                                            false, null, null, 0, -134217729, 3))) {}
                                    // When the desktop sends no error text for this code, a fixed
                                    // explanation is shown instead.
                                    if (StringsKt.isBlank(error)) {
                                        error = "\u7535\u8111\u7aef\u672a\u5f00\u542f\u300c\u8f85\u52a9\u529f\u80fd\u300d\u6743\u9650\uff0c\u8bf7\u5728 Mac \u684c\u9762\u7aef\u4e00\u952e\u6388\u6743\u540e\u91cd\u8bd5";
                                    }
                                    ConnectionController.showMessage(true, false, error);
                                    continue readMessages;
                                }
                                if (StringsKt.isBlank(error)) {
                                    error = "\u53d1\u9001\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5";
                                }
                                ConnectionController.showMessage(true, true, error);
                                continue readMessages;
                            }
                            // Syncs the desktop's reported platform, mic, speaker, accessibility
                            // and alert list into the local state.
                            case "state": {
                                String platform = payload.optString("platform", "");
                                JSONObject driver = payload.optJSONObject("driver");
                                // Only "win32" depends on the driver flag, which is false when the
                                // driver object or field is missing. Any other platform, including
                                // an empty one, counts as installed.
                                boolean virtualMicInstalled = Intrinsics.areEqual(platform, "win32")
                                        ? driver != null ? driver.optBoolean("virtualMicInstalled", false) : false
                                        : true;
                                JSONObject mic = payload.optJSONObject("mic");
                                String targetDeviceName;
                                if (mic == null || (targetDeviceName = mic.optString("targetDeviceName", "")) == null) {
                                    targetDeviceName = "";
                                }
                                // NaN marks a missing gain, so the current local gain is kept.
                                double micGainValue = Double.NaN;
                                if (mic != null) {
                                    micGainValue = mic.optDouble("gain", Double.NaN);
                                }
                                // hasMuted tells a missing "muted" field apart from an explicit
                                // false. Only a field that is present can change the local mute.
                                int hasMuted = mic != null && mic.has("muted") ? 1 : 0;
                                boolean muted = mic != null ? mic.optBoolean("muted", false) : false;
                                // Only apply the desktop's mic settings once a recent local change has settled
                                int applyMicState;
                                // Example: with lastStartMs at 1000 and the clock at 1500, the 500
                                // ms gap is within 800, so the desktop's gain and mute are ignored
                                // for this message.
                                if (System.currentTimeMillis() - ConnectionController.lastStartMs > 800L) {
                                    applyMicState = 1;
                                } else {
                                    applyMicState = 0;
                                }
                                JSONObject speaker = payload.optJSONObject("speaker");
                                int sampleRate;
                                if (speaker != null) {
                                    sampleRate = speaker.optInt("sampleRate", ConnectionController.activeSampleRate);
                                } else {
                                    sampleRate = ConnectionController.activeSampleRate;
                                }
                                // Rates from 8000 to 192000 inclusive are accepted. A missing
                                // speaker object keeps the active rate, while 0 or 192001 falls
                                // back to 48000.
                                if (8000 > sampleRate || sampleRate >= 192001) {
                                    sampleRate = 48000;
                                }
                                // A rate change replaces the jitter buffer and keeps the current
                                // link's delay and speaker volume; whatever audio was buffered is
                                // lost.
                                if (sampleRate != ConnectionController.activeSampleRate) {
                                    // speakerThread is read before stopSpeaker, so the
                                    // ThreadStopTask receives the thread that was running before
                                    // the stop. The speaker is only stopped when startInProgress
                                    // is set.
                                    boolean speakerRunning = ConnectionController.startInProgress.get();
                                    H1.a_2 speakerThread = ConnectionController.speakerThread;
                                    ConnectionController.activeSampleRate = sampleRate;
                                    E_2 uiState = ConnectionController._state;
                                    int delayMs = ((AppState) uiState.getValue()).connectionMode.jitterDelayMs;
                                    AudioJitterBuffer audioJitterBuffer = new AudioJitterBuffer(sampleRate, delayMs);
                                    audioJitterBuffer.volume = ((AppState) uiState.getValue()).speakerVolume;
                                    ConnectionController.audioEngine = audioJitterBuffer;
                                    if (speakerRunning) {
                                        controller.stopSpeaker();
                                        s2.d_2.T("touyin-spk-restart", new ThreadStopTask(speakerThread, 0));
                                    }
                                }
                                // Events created at or before alertsClearedBeforeMs are filtered
                                // out. Only newer ones are saved and placed in the state.
                                Iterable events = ConnectionController.parseAlerts(payload.optJSONArray("agentEvents"));
                                ArrayList alerts = new ArrayList<>();
                                for (Object event : events) {
                                    if (((AgentAlertItem) event).createdAt > ConnectionController.alertsClearedBeforeMs) {
                                        alerts.add(event);
                                    }
                                }
                                ConnectionController.savePendingAlerts(alerts);
                                E_2 uiState = ConnectionController._state;
                                Object current;
                                AppState currentState;
                                float micGain;
                                boolean micMuted;
                                boolean accessibilityGranted;
                                String desktopPlatform;
                                // The gain, mute, accessibility and platform are recomputed from
                                // the fresh state on every attempt, so a retry does not overwrite
                                // changes made by other threads in the meantime.
                                do {
                                    Object value;
                                    current = value = uiState.getValue();
                                    currentState = (AppState) value;
                                    micGain = applyMicState != 0 && !Double.isNaN(micGainValue) ? a.a_2.t((float) micGainValue, 0.2F, 3.0F) : currentState.micGain;
                                    micMuted = applyMicState != 0 && hasMuted != 0 ? muted : currentState.micMuted;
                                    JSONObject voiceType = payload.optJSONObject("voiceType");
                                    accessibilityGranted = voiceType != null ? voiceType.optBoolean("accessibilityGranted", currentState.desktopAccessibilityGranted) : currentState.desktopAccessibilityGranted;
                                    // A blank platform keeps the platform already stored in the
                                    // state.
                                    if (StringsKt.isBlank(platform)) {
                                        desktopPlatform = currentState.desktopPlatform;
                                    } else {
                                        desktopPlatform = platform;
                                    }
                                } while (!uiState.i(current,
                                        AppState.copy(currentState, null, null, 0, null, desktopPlatform, false, false, false, null, null, false,
                                        null, false, micMuted, micGain, 0.0F, 0.0F, null, null, false, 0.0F, 0.0F, 0.0F, null,
                                        virtualMicInstalled, targetDeviceName, null, accessibilityGranted, false, null, false, alerts, null, 0, 1962909679, 3)));
                                AppState latest = (AppState) ConnectionController._state.getValue();
                                // The host is remembered only when this message included a
                                // platform and the current state is a connected WIFI link with a
                                // non-blank host.
                                if (!StringsKt.isBlank(platform) && latest.connectionMode == ConnectionType.WIFI && latest.isConnected && !StringsKt.isBlank(latest.serverHost)) {
                                    ConnectionController.rememberHost(latest.serverHost, latest.serverPort, latest.pairingToken, platform);
                                }
                                continue readMessages;
                            }
                            // The whole message is dropped while notifications are disabled. The
                            // alert is then not added to the list, no chime plays and no
                            // notification is shown.
                            case "agent.notify": {
                                E_2 uiState = ConnectionController._state;
                                if (!((AppState) uiState.getValue()).notificationsEnabled) {
                                    continue readMessages;
                                }
                                // A missing eventId falls back to the current time in
                                // milliseconds, so two such alerts in the same millisecond share
                                // an id.
                                String eventId = payload.optString("eventId", String.valueOf(System.currentTimeMillis()));
                                String agentName = payload.optString("agentName", "custom");
                                String eventType = payload.optString("eventType", "turn_ended");
                                String title = payload.optString("title", "\u4efb\u52a1\u63d0\u9192");
                                String summary = payload.optString("summary", "");
                                // A blank summary becomes null, so the notification text falls
                                // back to the agent name.
                                String summaryOrNull = StringsKt.isBlank(summary) ? null : summary;
                                long createdAt = payload.optLong("createdAt", System.currentTimeMillis());
                                AgentAlertItem alert = new AgentAlertItem(eventId, agentName, eventType, title, summaryOrNull, createdAt);
                                Object current;
                                AppState currentState;
                                List alerts;
                                do {
                                    Object value;
                                    current = value = uiState.getValue();
                                    currentState = (AppState) value;
                                    // An older alert with the same eventId is removed before the
                                    // new one is added, but unreadAlertCount is still increased by
                                    // one.
                                    List incoming = s2.d_2.L(alert);
                                    Iterable existing = currentState.alerts;
                                    ArrayList others = new ArrayList<>();
                                    for (Object item : existing) {
                                        if (!((AgentAlertItem) item).eventId.equals(alert.eventId)) {
                                            others.add(item);
                                        }
                                    }
                                    // Newest alert first, duplicates by id removed, capped at 30
                                    alerts = E1.l_2.q0(E1.l_2.o0(incoming, others), 30);
                                } while (!uiState.i(current,
                                        AppState.copy(currentState, null, null, 0, null, null, false, false, false, null, null,
                                        false, null, false, false, 0.0F, 0.0F, 0.0F, null, null, false, 0.0F, 0.0F,
                                        0.0F, null, false, null, null, false, false, null, false, alerts, null,
                                        currentState.unreadAlertCount + 1, Integer.MAX_VALUE, 1)));
                                // The list is saved and the chime is played before the permission
                                // check, so both happen even when no system notification is
                                // posted.
                                ConnectionController.savePendingAlerts(alerts);
                                ChimePlayer.INSTANCE.playForState(alert.eventType);
                                // From Android 13 (API 33), posting needs the POST_NOTIFICATIONS
                                // runtime permission. Without it, the alert stays in the app state
                                // only.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    Context permissionContext = ConnectionController.appContext;
                                    if (p0.c_2.l(permissionContext, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                                        continue readMessages;
                                    }
                                }
                                Context serviceContext = ConnectionController.appContext;
                                Object systemService = serviceContext.getSystemService("notification");
                                NotificationManager notificationManager;
                                // If the service is missing or of another type, nothing is posted.
                                if (systemService instanceof NotificationManager) {
                                    notificationManager = (NotificationManager) systemService;
                                } else {
                                    notificationManager = null;
                                }
                                if (notificationManager == null) {
                                    continue readMessages;
                                }
                                Context appContext = ConnectionController.appContext;
                                Context appContext2 = ConnectionController.appContext;
                                Intent intent = new Intent(appContext2, MainActivity.class);
                                intent.setFlags(603979776);
                                // Every alert uses request code 1 with the same MainActivity
                                // intent, so tapping any of them opens the same activity.
                                PendingIntent pendingIntent = PendingIntent.getActivity(appContext, 1, intent, 201326592);
                                String alertType = alert.eventType;
                                // The title prefix depends on eventType: "waiting_user", "error",
                                // and a third prefix for every other type, including the default
                                // "turn_ended".
                                String titlePrefix = alertType.equals("waiting_user") ? "\u7b49\u5f85\u786e\u8ba4 \u00b7 "
                                        : alertType.equals("error") ? "\u4efb\u52a1\u62a5\u9519 \u00b7 "
                                        : "\u4efb\u52a1\u5b8c\u6210 \u00b7 ";
                                Context appContext3 = ConnectionController.appContext;
                                Y0.d_2 notificationBuilder = new Y0.d_2(appContext3, "touyin_agent_alerts_v2");
                                notificationBuilder.n.icon = 2131165278;
                                notificationBuilder.e = Y0.d_2.b(titlePrefix.concat(alert.title));
                                String contentText = alert.summary;
                                if (contentText == null) {
                                    contentText = "\u6765\u81ea ".concat(alert.agentName);
                                }
                                notificationBuilder.f = Y0.d_2.b(contentText);
                                notificationBuilder.n.flags |= Notification.FLAG_AUTO_CANCEL;
                                notificationBuilder.h = 1;
                                notificationBuilder.g = pendingIntent;
                                Notification notification = notificationBuilder.a();
                                // incrementAndGet gives each alert a new id, so a new alert sits
                                // beside earlier notifications instead of replacing them.
                                notificationManager.notify(ConnectionController.notificationIds.incrementAndGet(), notification);
                                continue readMessages;
                            }
                            case "desktop.speaker_control": {
                                boolean active = payload.optBoolean("active", false);
                                // The switch is posted to mainHandler instead of being run on the
                                // thread that reads the socket.
                                ConnectionController.mainHandler.post(new ModeSwitchRunnable(active));
                                continue readMessages;
                            }
                            default:
                                continue readMessages;
                        }
                    }
                    // A binary message is read out of the buffer even when it is then ignored.
                    // Messages shorter than 2 bytes or meant for a replaced connection have no
                    // effect.
                    RealWebSocket callback = frameReader.webSocket;
                    Buffer payloadBuffer = frameReader.messageFrameBuffer;
                    ByteString byteString = payloadBuffer.readByteString();
                    if (ConnectionController.webSocket != callback) {
                        continue readMessages;
                    }
                    ConnectionController controller = ConnectionController.INSTANCE;
                    byte[] byteArray = byteString.toByteArray();
                    if (byteArray.length < 2) {
                        continue readMessages;
                    }
                    // The first byte selects the handling: 4 is a latency probe and 2 is audio.
                    // Any other kind is dropped.
                    byte kind = byteArray[0];
                    if (kind == 4) {
                        // Latency probe: 8-byte big-endian send timestamp
                        if (byteArray.length >= 9) {
                            long sentAt = ByteBuffer.wrap(byteArray, 1, 8).order(ByteOrder.BIG_ENDIAN).getLong();
                            // The result is the current time minus the sender's timestamp. For
                            // example, sentAt 1000 with the clock at 1042 gives 42 ms, which is
                            // passed to a.a_2.v along with 1 and 9999.
                            int latencyMs = (int) a.a_2.v(System.currentTimeMillis() - sentAt, 1L, 9999L);
                            E_2 uiState = ConnectionController._state;
                            Object value;
                            while (!uiState.i(value = uiState.getValue(),
                                    AppState.copy((AppState) value, null, null, 0, null, null, false, false, false, latencyMs, null,
                                    false, null, false, false, 0.0F, 0.0F, 0.0F, null, null, false, 0.0F, 0.0F, 0.0F,
                                    null, false, null, null, false, false, null, false, null, null, 0, -257, 3))) {}
                        }
                        continue readMessages;
                    }
                    // Audio is used only while startInProgress is set. Otherwise the packet is
                    // dropped and audioStartedAtMs is left unchanged.
                    if (kind == 2 && ConnectionController.startInProgress.get()) {
                        long currentTimeMillis = System.currentTimeMillis();
                        ConnectionController.audioStartedAtMs = currentTimeMillis;
                        AudioJitterBuffer audioJitterBuffer = ConnectionController.audioEngine;
                        int sampleBytes = byteArray.length - 1;
                        // Interleaved 16-bit little-endian stereo frames
                        int frames = sampleBytes / 4;
                        float level;
                        if (frames <= 0) {
                            level = 0.0F;
                        } else {
                            float volume = a.a_2.t(audioJitterBuffer.volume, 0.0F, 2.0F);
                            double sumSquares;
                            // Every position, count and ring slot below is changed while holding
                            // the buffer's lock, so anything else that takes the same lock sees
                            // them in a consistent state.
                            synchronized (audioJitterBuffer.lock) {
                                int delay = audioJitterBuffer.delay;
                                int bufferSampleRate = audioJitterBuffer.sampleRate;
                                // The backlog limit is the larger of delay plus 110 ms of frames,
                                // or 220 ms of frames. At 48000 Hz with a delay of 4800, this is
                                // max(4800+5280, 10560) = 10560.
                                int max = Math.max(delay + bufferSampleRate * 110 / 1000, bufferSampleRate * 220 / 1000);
                                int pendingFrames = audioJitterBuffer.pendingFrames;
                                if (pendingFrames + frames > max) {
                                    // Drop the oldest frames to keep latency bounded
                                    int dropped = pendingFrames - audioJitterBuffer.delay;
                                    if (dropped < 0) {
                                        dropped = 0;
                                    }
                                    audioJitterBuffer.readPos = (audioJitterBuffer.readPos + dropped) % audioJitterBuffer.capacity;
                                    audioJitterBuffer.phase = 0.0;
                                    audioJitterBuffer.pendingFrames = pendingFrames - dropped;
                                }
                                // fadeCount serves as the ring's write position here. Writing
                                // continues from it and it is stored back after the loop.
                                int writePos = audioJitterBuffer.fadeCount;
                                sumSquares = 0.0;
                                int offset = 1;
                                for (int frame = 0; frame < frames; frame++) {
                                    // The low byte is masked and the high byte keeps its sign. For
                                    // example, the bytes 00 80 decode to -32768.
                                    short leftRaw = (short) (byteArray[offset] & 0xff | byteArray[offset + 1] << 8);
                                    short rightRaw = (short) (byteArray[offset + 2] & 0xff | byteArray[offset + 3] << 8);
                                    offset += 4;
                                    // Dividing by 32768 maps the samples to [-1, 1) before the
                                    // volume is applied. For example, 16384 at volume 2.0 becomes
                                    // 1.0.
                                    float left = leftRaw / 32768.0F * volume;
                                    float right = rightRaw / 32768.0F * volume;
                                    // Soft-clip loud samples
                                    if (Math.abs(left) > 0.92F) {
                                        left = (float) Math.tanh(left);
                                    }
                                    if (Math.abs(right) > 0.92F) {
                                        right = (float) Math.tanh(right);
                                    }
                                    // The squares are taken after volume and soft clip are
                                    // applied, so the meter shows what is written to the ring.
                                    sumSquares += (double) (right * right + left * left);
                                    int index = writePos * 2;
                                    audioJitterBuffer.ring[index] = (short) (int) (a.a_2.t(left, -1.0F, 1.0F) * 32767.0F);
                                    audioJitterBuffer.ring[index + 1] = (short) (int) (a.a_2.t(right, -1.0F, 1.0F) * 32767.0F);
                                    writePos++;
                                    if (writePos >= audioJitterBuffer.capacity) {
                                        writePos = 0;
                                    }
                                }
                                audioJitterBuffer.fadeCount = writePos;
                                // pendingFrames is capped at capacity - 1, so the count never
                                // reaches the full ring size.
                                int buffered = audioJitterBuffer.pendingFrames = Math.min(audioJitterBuffer.capacity - 1, audioJitterBuffer.pendingFrames + frames);
                                // The first time the backlog reaches the delay target, fading is
                                // switched on with gain and phase reset to 0.
                                if (!audioJitterBuffer.fading && buffered >= audioJitterBuffer.delay) {
                                    audioJitterBuffer.fading = true;
                                    audioJitterBuffer.gain = 0.0F;
                                    audioJitterBuffer.phase = 0.0;
                                }
                            }
                            // RMS over both channels, that is frames * 2 samples. For example, if
                            // every sample is 0.5, the level is 0.5.
                            level = a.a_2.t((float) Math.sqrt(sumSquares / (frames * 2.0)), 0.0F, 1.0F);
                        }
                        // speakerGain holds the loudest level seen since the last meter update.
                        if (level > ConnectionController.speakerGain) {
                            ConnectionController.speakerGain = level;
                        }
                        // The meter is refreshed at most once every 32 ms. The held peak is then
                        // cleared so the next window starts from 0.
                        if (currentTimeMillis - ConnectionController.lastSwitchMs >= 32L) {
                            ConnectionController.lastSwitchMs = currentTimeMillis;
                            float peak = ConnectionController.speakerGain;
                            ConnectionController.speakerGain = 0.0F;
                            // toMeterLevel's result is read as a number in reading.d and a label
                            // in reading.e.
                            D1.g_2 reading = LevelMeter.toMeterLevel(peak);
                            float floatValue = ((Number) reading.d).floatValue();
                            String label = (String) reading.e;
                            float previous = ConnectionController.speakerLevelLeft;
                            float smoothed;
                            // A rising level moves 65% of the way toward the target: 0.2 toward
                            // 0.6 gives 0.46. A falling level is multiplied by 0.78: 0.46 becomes
                            // 0.3588. Values below 0.008 snap to 0.
                            if (floatValue > previous) {
                                smoothed = (floatValue - previous) * 0.65F + previous;
                            } else {
                                smoothed = 0.78F * previous;
                            }
                            ConnectionController.speakerLevelLeft = smoothed < 0.008F ? 0.0F : smoothed;
                            // Peak hold with slow decay
                            if (ConnectionController.speakerLevelLeft >= ConnectionController.speakerLevelRight) {
                                ConnectionController.speakerLevelRight = ConnectionController.speakerLevelLeft;
                                ConnectionController.speakerSilentCount = 16;
                            } else if (ConnectionController.speakerSilentCount > 0) {
                                ConnectionController.speakerSilentCount--;
                            } else {
                                ConnectionController.speakerLevelRight = Math.max(ConnectionController.speakerLevelLeft, ConnectionController.speakerLevelRight - 0.035F);
                            }
                            float levelValue = ConnectionController.speakerLevelLeft;
                            float peakValue = ConnectionController.speakerLevelRight;
                            // Below 0.01, the label is replaced by a fixed text instead of the
                            // meter's own label.
                            if (levelValue < 0.01F) {
                                label = "-\u221e dB";
                            }
                            E_2 uiState = ConnectionController._state;
                            Object value;
                            while (!uiState.i(value = uiState.getValue(),
                                    AppState.copy((AppState) value, null, null, 0, null, null, false, false, false, null, null,
                                    false, null, false, false, 0.0F, 0.0F, 0.0F, null, null, false, 0.0F, levelValue, peakValue, label,
                                    false, null, null, false, false, null, false, null, null, 0, -14680065, 3))) {}
                        }
                    }
                    continue readMessages;
                }
                // Reached when the reader closes partway through a message.
                throw new IOException("closed");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Does nothing until start has created writerTask. Otherwise it passes the task to taskQueue
     * with a delay argument of 0.
     */
    public final void scheduleWriter() {
        WriterTask writerTask = this.writerTask;
        if (writerTask != null) {
            this.taskQueue.c(writerTask, 0L);
        }
    }

    /**
     * Rejected once the socket has failed or a close has been queued. Going over 16 MiB queues a
     * 1001 close instead; close takes this same monitor again, which is allowed because Java locks
     * are reentrant. For example, 16,777,000 queued bytes plus 300 more is 16,777,300, which
     * exceeds 16,777,216, so the message is refused.
     */
    public final synchronized boolean enqueueMessage(int formatOpcode, ByteString byteString) {
        if (!this.failed && !this.closeEnqueued) {
            long size = this.queueSize;
            int length = byteString.size();
            if (length + size > 16777216L) {
                close(1001, null);
                return false;
            }
            this.queueSize = size + length;
            this.messageQueue.add(new Message(formatOpcode, byteString));
            scheduleWriter();
            return true;
        }
        return false;
    }

    public final boolean sendText(String text) {
        // Opcode 1 marks a text frame. Its size toward the queue limit is the UTF-8 byte count,
        // not the string length.
        return enqueueMessage(1, ByteString.encodeUtf8(text));
    }

    /**
     * Writes at most one item per call: a pending pong first, otherwise the head of messageQueue.
     * Returns false if the socket has failed or nothing is queued, and true after a write. The
     * item is picked under the lock, and the network write happens outside it.
     */
    public final boolean writeOneFrame() {
        WebSocketWriter writer;
        Object pong;
        String validationError;
        Object messageOrClose;
        String receivedReason;
        WebSocketReader frameReaderToClose;
        WebSocketWriter frameWriterToClose;
        int receivedCode;
        l_2 streamsToClose;
        synchronized (this) {
            if (this.failed) {
                return false;
            }
            writer = this.frameWriter;
            pong = this.pongQueue.poll();
            validationError = null;
            pollMessage: {
                if (pong == null) {
                    messageOrClose = this.messageQueue.poll();
                    if (messageOrClose instanceof Close) {
                        receivedCode = this.receivedCloseCode;
                        receivedReason = this.closeReason;
                        // If the peer's close has already been received, sending ours ends the
                        // connection. The streams, reader and writer are detached here and handled
                        // after the write.
                        if (receivedCode != -1) {
                            streamsToClose = this.streams;
                            this.streams = null;
                            frameReaderToClose = this.frameReader;
                            this.frameReader = null;
                            frameWriterToClose = this.frameWriter;
                            this.frameWriter = null;
                            this.taskQueue.e();
                            break pollMessage;
                        }
                        // Cancel the socket if the peer does not answer the close in time
                        n2.c_2 taskQueue = this.taskQueue;
                        String cancelName = this.name + " cancel";
                        long nanos = TimeUnit.MILLISECONDS.toNanos(60000L);
                        // 60000 ms is 60,000,000,000 ns. The task is created with the "<name>
                        // cancel" name and queued for that delay.
                        taskQueue.c(new WriterTask(cancelName, this), nanos);
                        streamsToClose = null;
                        frameReaderToClose = null;
                        frameWriterToClose = null;
                        break pollMessage;
                    }
                    if (messageOrClose == null) {
                        return false;
                    }
                    receivedReason = null;
                } else {
                    messageOrClose = null;
                    receivedReason = null;
                }
                frameReaderToClose = null;
                frameWriterToClose = null;
                receivedCode = -1;
                streamsToClose = null;
            }
        }
        try {
            if (pong != null) {
                // Opcode 10 is a pong control frame.
                writer.writeControlFrame(10, (ByteString) pong);
            } else if (messageOrClose instanceof Message) {
                Message pendingMessage = (Message) messageOrClose;
                writer.writeMessageFrame(pendingMessage.formatOpcode, pendingMessage.data);
                synchronized (this) {
                    // queueSize is reduced only after the write succeeds. If writeMessageFrame
                    // throws, the bytes stay counted.
                    this.queueSize -= (long) pendingMessage.data.size();
                }
            } else {
                if (!(messageOrClose instanceof Close)) {
                    throw new AssertionError();
                }
                Close pendingClose = (Close) messageOrClose;
                int code = pendingClose.code;
                ByteString reason = pendingClose.reason;
                if (code >= 1000 && code < 5000) {
                    if (1004 <= code && code < 1007 || 1015 <= code && code < 3000) {
                        validationError = "Code " + code + " is reserved and may not be used.";
                    }
                } else {
                    validationError = "Code must be in range [1000,5000): " + code;
                }
                if (validationError != null) {
                    throw new IllegalArgumentException(validationError);
                }
                // The close payload is the code as a 2-byte big-endian short followed by the
                // reason bytes. For example, 1000 becomes 03 E8.
                Buffer buffer = new Buffer();
                buffer.writeShort(code);
                if (reason != null) {
                    buffer.write(reason);
                }
                ByteString closePayload = buffer.readByteString();
                // The writer is marked by setting writerClosed even when sending the close frame throws.
                try {
                    // Opcode 8 is a close control frame.
                    writer.writeControlFrame(8, closePayload);
                } finally {
                    writer.writerClosed = true;
                }
                // handleDisconnect is reported only when this close ended the connection and this
                // socket is still the controller's current one.
                if (streamsToClose != null) {
                    if (ConnectionController.webSocket == this) {
                        ConnectionController.handleDisconnect(receivedCode, receivedReason);
                    }
                }
            }
        } finally {
            // Detached objects are passed to l2.b_2.c even when a write above throws.
            if (streamsToClose != null) {
                l2.b_2.c(streamsToClose);
            }
            if (frameReaderToClose != null) {
                l2.b_2.c(frameReaderToClose);
            }
            if (frameWriterToClose != null) {
                l2.b_2.c(frameWriterToClose);
            }
        }
        return true;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original Throwable is thrown as it is. The
        // method never returns normally; its RuntimeException return type only lets callers write
        // "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
