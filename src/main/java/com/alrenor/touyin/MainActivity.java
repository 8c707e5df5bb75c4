/*
 * Prepares the app's activity in three stages. Before super.onCreate it runs an edge-to-edge
 * window helper chosen by API level. Once per process it reads saved settings, paired hosts and
 * cached alerts from ConnectionController.prefs() into ConnectionController's static fields and
 * its _state flow, and may call connect. On every creation it installs the compose content.
 * onStart and onStop tell ConnectionController whether the app is in the foreground, and onStart
 * may also queue a silent reconnect task and call connect. All connection state is held by
 * ConnectionController, and each step here reads or rewrites it in place.
 */
package com.alrenor.touyin;

import app.voice.ComposableSingletons;
import app.voice.ConnectionType;
import app.voice.MicQualityMode;
import app.voice.PairedHost;
import app.voice.NotificationChannels;
import app.voice.ActionRunnable;
import app.voice.ConnectionController;
import app.voice.AppState;
import app.voice.VoiceTypeSendMode;
import app.voice.AgentAlertItem;

import F1.c_2;

import a.a_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.M_2;

import b.F_2;
import b.p_2;
import b.q_2;
import b.r_2;
import b.s_2;
import b.t_2;
import b.u_2;

import e2.E_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

import s.v_2;

import s2.d_2;

import y0.h0_2;

/**
 * The first creation in a process loads saved settings into ConnectionController and may start a
 * connection. Every creation sets the compose content.
 */
public final class MainActivity extends p_2 {
    public static final int $stable = 0;

    @Override
    public void onCreate(Bundle bundle) {
        // This window setup runs before super.onCreate. The helper is picked by SDK level, newest
        // first: R and above get u_2, Q gets t_2, P gets s_2, and anything older gets r_2. Its b
        // call receives both F_2 styles with the window and the decor view, and then a receives
        // the window.
        F_2 statusBarStyle = new F_2();
        F_2 navigationBarStyle = new F_2();
        int defaultScrim = q_2.a;
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        Intrinsics.checkNotNullExpressionValue(decorView.getResources(), "view.resources");
        Intrinsics.checkNotNullExpressionValue(decorView.getResources(), "view.resources");
        r_2 edgeToEdge = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? new u_2() : Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? new t_2() : Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? new s_2() : new r_2();
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        edgeToEdge.b(statusBarStyle, navigationBarStyle, window, decorView, true, true);
        Window window2 = getWindow();
        Intrinsics.checkNotNullExpressionValue(window2, "window");
        edgeToEdge.a(window2);
        super.onCreate(bundle);
        ConnectionController relayController = ConnectionController.INSTANCE;
        // One-time initialisation of the shared controller state from saved preferences.
        if (ConnectionController.starting.compareAndSet(false, true)) {
            // The application context is stored rather than the activity, so the static field does
            // not keep this activity alive after it is destroyed.
            ConnectionController.appContext = getApplicationContext();
            Context appContext = ConnectionController.appContext;
            // The static field is read back here instead of the local value. A null there raises
            // Kotlin's uninitialized-property exception before any preference is read.
            if (appContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appContext");
                throw null;
            }
            NotificationChannels.createNotificationChannels(appContext);
            SharedPreferences preferences = ConnectionController.prefs();
            // A missing key gives an empty host, port 8443 and an empty token. An empty host or
            // token later stops Wi-Fi mode from connecting on startup.
            String serverHost = preferences.getString("serverHost", "");
            if (serverHost == null) {
                serverHost = "";
            }
            int serverPort = preferences.getInt("serverPort", 8443);
            String pairingToken = preferences.getString("pairingToken", "");
            if (pairingToken == null) {
                pairingToken = "";
            }
            // Only the exact stored string "USB" selects USB. A stored "WIFI", a missing key, or
            // any other value, such as "usb" in lower case, gives WIFI.
            ConnectionType connectionType = Intrinsics.areEqual(preferences.getString("connectionMode", "WIFI"), "USB") ? ConnectionType.USB : ConnectionType.WIFI;
            // This is a linear search of MicQualityMode.entries for the entry whose key equals the
            // stored micQuality value, which defaults to "studio_raw". If nothing matches, for
            // example a stored "abc", the loop ends with null and STUDIO_RAW is used.
            Iterator qualityModes = MicQualityMode.entries.iterator();
            Object qualityMode;
            while (true) {
                if (!qualityModes.hasNext()) {
                    qualityMode = null;
                    break;
                }
                qualityMode = qualityModes.next();
                if (((MicQualityMode) qualityMode).key.equals(preferences.getString("micQuality", "studio_raw"))) {
                    break;
                }
            }
            MicQualityMode micQualityMode = (MicQualityMode) qualityMode;
            if (micQualityMode == null) {
                micQualityMode = MicQualityMode.STUDIO_RAW;
            }
            // The stored floats and their bounds, 0.0 to 2.0 for speaker volume and 0.2 to 3.0 for
            // mic gain, are passed to a_2.t. A missing key reads as 1.0.
            float speakerVolume = a_2.t(preferences.getFloat("speakerVolume", 1.0f), 0.0f, 2.0f);
            float micGain = a_2.t(preferences.getFloat("micGain", 1.0f), 0.2f, 3.0f);
            boolean notificationsEnabled = preferences.getBoolean("notificationsEnabled", true);
            // The cut-off goes into the shared field, and it also filters the cached alerts below.
            // With no saved value it is 0.
            ConnectionController.alertsClearedBeforeMs = preferences.getLong("alertsClearedBeforeMs", 0L);
            // This is the same lookup as for mic quality. The stored voiceTypeSendMode key,
            // default "enter", is matched against VoiceTypeSendMode.entries, and ENTER is used
            // when nothing matches.
            Iterator sendModes = VoiceTypeSendMode.entries.iterator();
            Object sendMode;
            while (true) {
                if (!sendModes.hasNext()) {
                    sendMode = null;
                    break;
                }
                sendMode = sendModes.next();
                if (((VoiceTypeSendMode) sendMode).key.equals(preferences.getString("voiceTypeSendMode", "enter"))) {
                    break;
                }
            }
            VoiceTypeSendMode voiceTypeSendMode = (VoiceTypeSendMode) sendMode;
            if (voiceTypeSendMode == null) {
                voiceTypeSendMode = VoiceTypeSendMode.ENTER;
            }
            String savedHostsJson = preferences.getString("savedHostsJson", "[]");
            if (savedHostsJson == null) {
                savedHostsJson = "[]";
            }
            Object savedHostsResult;
            try {
                // An entry is skipped when it is not a JSON object, or when isBlank holds for host
                // or token. A throw anywhere in this block discards every host, not only the bad
                // entry.
                JSONArray jsonArray = new JSONArray(savedHostsJson);
                c_2 hosts = new c_2(10);
                int length = jsonArray.length();
                int index = 0;
                while (index < length) {
                    JSONObject hostObject = jsonArray.optJSONObject(index);
                    if (hostObject != null) {
                        String host = hostObject.optString("host");
                        String token = hostObject.optString("token");
                        Intrinsics.checkNotNull(host);
                        if (!StringsKt.isBlank(host)) {
                            Intrinsics.checkNotNull(token);
                            if (!StringsKt.isBlank(token)) {
                                // Optional fields have defaults: port 8443, the host itself as
                                // label, empty platform and customName, and lastUsedAt 0. For
                                // example, {"host":"pc","token":"k"} becomes PairedHost("pc",
                                // 8443, "k", "pc", "", 0, "").
                                int port = hostObject.optInt("port", 8443);
                                String label = hostObject.optString("label", host);
                                Intrinsics.checkNotNullExpressionValue(label, "optString(...)");
                                String platform = hostObject.optString("platform", "");
                                Intrinsics.checkNotNullExpressionValue(platform, "optString(...)");
                                long lastUsedAt = hostObject.optLong("lastUsedAt", 0L);
                                String customName = hostObject.optString("customName", "");
                                Intrinsics.checkNotNullExpressionValue(customName, "optString(...)");
                                hosts.add(new PairedHost(host, port, token, label, platform, lastUsedAt, customName));
                            }
                        }
                    }
                    index++;
                }
                savedHostsResult = d_2.j(hosts);
            } catch (Throwable error) {
                savedHostsResult = ResultKt.createFailure(error);
            }
            // A failure while reading either the hosts or the alerts is replaced by E1.u_2.d. A
            // corrupt saved string therefore gives no hosts or no alerts, and startup goes on.
            Object emptyList = E1.u_2.d;
            List savedHosts = (List) (savedHostsResult instanceof Result.Failure ? emptyList : savedHostsResult);
            Object alertsResult;
            try {
                String cachedAlertsJson = preferences.getString("cachedAlertsJson", "[]");
                if (cachedAlertsJson == null) {
                    cachedAlertsJson = "[]";
                }
                // Both malformed JSON and a throw inside parseAlerts are caught by the handler
                // below.
                alertsResult = ConnectionController.parseAlerts(new JSONArray(cachedAlertsJson));
            } catch (Throwable error) {
                alertsResult = ResultKt.createFailure(error);
            }
            Iterable<AgentAlertItem> iterable = (Iterable) (!(alertsResult instanceof Result.Failure) ? alertsResult : emptyList);
            ArrayList visibleAlerts = new ArrayList();
            for (AgentAlertItem agentAlertItem : iterable) {
                // The test is strictly greater, so an alert created exactly at the cut-off counts
                // as cleared. With a cut-off of 1000, alerts at 999 and 1000 are dropped and one
                // at 1001 is kept.
                if (agentAlertItem.createdAt > ConnectionController.alertsClearedBeforeMs) {
                    visibleAlerts.add(agentAlertItem);
                }
            }
            // The audio engine receives the loaded speaker volume, and the jitter delay of the
            // chosen connection type, before the state is rewritten.
            ConnectionController.audioEngine.volume = speakerVolume;
            ConnectionController.audioEngine.setDelayMs(connectionType.jitterDelayMs);
            E_2 uiStateFlow = ConnectionController._state;
            // Each pass rebuilds the copy from a fresh getValue and stops once i returns true for
            // that value. The copy carries the loaded values: connection type, host, port, token,
            // notification flag, mic gain, mic quality, speaker volume, send mode, visible alerts
            // and saved hosts.
            while (true) {
                Object value = uiStateFlow.getValue();
                AppState touyinUiState = (AppState) value;
                AppState updated = AppState.copy(touyinUiState, connectionType, serverHost, serverPort, pairingToken, (String) null, false, false, false, (Integer) null, (String) null, notificationsEnabled, (String) null, false, false, micGain, 0.0f, 0.0f, (String) null, micQualityMode, false, speakerVolume, 0.0f, 0.0f, (String) null, false, (String) null, voiceTypeSendMode, false, false, (String) null, false, visibleAlerts, savedHosts, 0, 2079046640, 2);
                if (uiStateFlow.i(value, updated)) {
                    break;
                }
            }
            // The connect decision reads the state that was just written, not the local variables.
            AppState state = (AppState) ConnectionController._state.getValue();
            // USB mode connects without host or token. Otherwise a connect is attempted only when
            // isBlank is false for both.
            if (state.connectionMode == ConnectionType.USB || !(StringsKt.isBlank(state.serverHost) || StringsKt.isBlank(state.pairingToken))) {
                ConnectionController.connect(3, false, false);
            }
        }
        U.a_2 content = ComposableSingletons.screen5;
        ViewGroup.LayoutParams layoutParams = c.c_2.a;
        // This runs on every creation, including repeat ones. If the content view's first child is
        // already an h0_2, only its content is replaced and no new view is set.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        h0_2 existingView = childAt instanceof h0_2 ? (h0_2) childAt : null;
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
        } else {
            h0_2 composeView = new h0_2(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            View decorView2 = getWindow().getDecorView();
            // Each of M_2.d and the two setTag calls on the decor view runs only when the matching
            // lookup (M_2.b, M_2.c, v_2.g) returns null, so entries already present are kept. The
            // new view is then set with c.c_2.a as its layout parameters.
            if (M_2.b(decorView2) == null) {
                M_2.d(decorView2, this);
            }
            if (M_2.c(decorView2) == null) {
                decorView2.setTag(2131230907, this);
            }
            if (v_2.g(decorView2) == null) {
                decorView2.setTag(2131230906, this);
            }
            setContentView(composeView, layoutParams);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The foreground flag is cleared before the reconnect check. The check passes only when
        // shouldReconnect is set and the state is neither connected nor connecting. A start while
        // a connection is up or in progress changes nothing else.
        ConnectionController.INSTANCE.setAppInBackground(false);
        E_2 uiStateFlow = ConnectionController._state;
        AppState touyinUiState = (AppState) uiStateFlow.getValue();
        if (ConnectionController.shouldReconnect && !touyinUiState.isConnected && !touyinUiState.isConnecting) {
            if (ConnectionController.resumeOnForeground) {
                // With resumeOnForeground set, any silent reconnect task still queued is removed
                // first, so only the new one stays pending. The state is then rewritten with a
                // copy whose eighth argument is true, and a fresh ActionRunnable(4) is stored and
                // posted to run after 1200 ms.
                ActionRunnable pending = ConnectionController.silentReconnectTask;
                Handler handler = ConnectionController.mainHandler;
                if (pending != null) {
                    handler.removeCallbacks(pending);
                }
                while (true) {
                    Object value = uiStateFlow.getValue();
                    AppState current = (AppState) value;
                    if (uiStateFlow.i(value, AppState.copy(current, (ConnectionType) null, (String) null, 0, (String) null, (String) null, false, false, true, (Integer) null, (String) null, false, (String) null, false, false, 0.0f, 0.0f, 0.0f, (String) null, (MicQualityMode) null, false, 0.0f, 0.0f, 0.0f, (String) null, false, (String) null, (VoiceTypeSendMode) null, false, false, (String) null, false, (List) null, (List) null, 0, -641, 3))) {
                        break;
                    }
                }
                ActionRunnable runnable = new ActionRunnable(4);
                ConnectionController.silentReconnectTask = runnable;
                handler.postDelayed(runnable, 1200L);
            }
            // The attempt counter restarts at 0 and connect is called, whether or not the silent
            // task was posted.
            ConnectionController.reconnectAttempts = 0;
            ConnectionController.connect(3, false, false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // onStop does nothing beyond setting this flag, and it does not disconnect.
        ConnectionController.INSTANCE.setAppInBackground(true);
    }
}
