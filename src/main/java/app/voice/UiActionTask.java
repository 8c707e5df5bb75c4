/*
 * Runs one of several user-triggered actions against ConnectionController, chosen by the taskId
 * fixed at construction, inside the single method a. State changes share one pattern: read the
 * current AppState from ConnectionController._state, build a copy with one or two fields replaced,
 * and repeat until i returns true. Requests to the desktop are small JSON objects sent as text
 * over ConnectionController.webSocket, which is first read into a local. Any throwable raised in a
 * case is rethrown unchanged through sneakyThrow.
 */
package app.voice;

import app.agent.socket.RealWebSocket;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class UiActionTask implements R1.a_2 {

    /**
     * Selects the branch of a; any value other than 0 to 5 takes the default branch.
     */
    public final int taskId;

    public UiActionTask(int taskId) {
        this.taskId = taskId;
    }

    /**
     * Returns D1.m_2.a for cases 0 to 4, a newly built k2.q_2 for case 5 and the result of post
     * otherwise.
     */
    @Override
    public final Object a() {
        try {
            switch (taskId) {
                case 0: {
                    // Read once; the three-way choice below uses this snapshot, while each update
                    // loop reads the state afresh.
                    e2.E_2 uiStateFlow = ConnectionController._state;
                    AppState value = (AppState) uiStateFlow.getValue();
                    if (!value.notificationsEnabled) {
                        Object current;
                        // Each pass rebuilds the copy from the value just read and the loop ends
                        // only when i returns true for that pair.
                        do {
                            current = uiStateFlow.getValue();
                        } while (!uiStateFlow.i(current, AppState.copy((AppState) current, null, null, 0, null, null, false, false, false, null, null, false, "通知开关已关闭，请先开启后再测试", false, false, 0.0f, 0.0f, 0.0f, null, null, false, 0.0f, 0.0f, 0.0f, null, false, null, null, false, false, null, false, null, null, 0, -2049, 3)));
                    } else {
                        RealWebSocket webSocket = ConnectionController.webSocket;
                        // Needs both a socket and isConnected; otherwise the chime plays locally
                        // and no request reaches the desktop.
                        if (webSocket == null || !value.isConnected) {
                            ChimePlayer.INSTANCE.playForState("turn_ended");
                            Object current;
                            do {
                                current = uiStateFlow.getValue();
                            } while (!uiStateFlow.i(current, AppState.copy((AppState) current, null, null, 0, null, null, false, false, false, null, null, false, "✅ 已触发本机模拟铃声（连接电脑后可验证真实局域网 / USB 推送）", false, false, 0.0f, 0.0f, 0.0f, null, null, false, 0.0f, 0.0f, 0.0f, null, false, null, null, false, false, null, false, null, null, 0, -2049, 3)));
                        } else {
                            Object current;
                            do {
                                current = uiStateFlow.getValue();
                            } while (!uiStateFlow.i(current, AppState.copy((AppState) current, null, null, 0, null, null, false, false, false, null, null, false, "正在请求电脑通过本地通道发送测试通知...", false, false, 0.0f, 0.0f, 0.0f, null, null, false, 0.0f, 0.0f, 0.0f, null, false, null, null, false, false, null, false, null, null, 0, -2049, 3)));
                            // Feedback is set to a progress message before this is sent, so the
                            // state changes even if sendText fails.
                            String message = new JSONObject().put("type", "phone.test_push").put("mode", "local").put("eventType", "turn_ended").toString();
                            Intrinsics.checkNotNullExpressionValue(message, "toString(...)");
                            webSocket.sendText(message);
                        }
                    }
                    return D1.m_2.a;
                }
                case 1: {
                    ConnectionController relayController = ConnectionController.INSTANCE;
                    RealWebSocket webSocket = ConnectionController.webSocket;
                    // Without a socket the request is dropped silently; isConnected is not checked
                    // here.
                    if (webSocket != null) {
                        String message = new JSONObject().put("type", "phone.sync_alerts").toString();
                        Intrinsics.checkNotNullExpressionValue(message, "toString(...)");
                        webSocket.sendText(message);
                    }
                    return D1.m_2.a;
                }
                case 2: {
                    ConnectionController relayController = ConnectionController.INSTANCE;
                    // The timestamp is recorded before the state update and the saves that follow.
                    ConnectionController.alertsClearedBeforeMs = System.currentTimeMillis();
                    e2.E_2 uiStateFlow = ConnectionController._state;
                    Object current;
                    // Clear the alert list and reset the unread count
                    do {
                        current = uiStateFlow.getValue();
                    } while (!uiStateFlow.i(current, AppState.copy((AppState) current, null, null, 0, null, null, false, false, false, null, null, false, null, false, false, 0.0f, 0.0f, 0.0f, null, null, false, 0.0f, 0.0f, 0.0f, null, false, null, null, false, false, null, false, E1.u_2.d, null, 0, Integer.MAX_VALUE, 1)));
                    // Persisted after the in-memory update: pending alerts first, then the whole
                    // state.
                    ConnectionController.savePendingAlerts(E1.u_2.d);
                    ConnectionController.saveState();
                    return D1.m_2.a;
                }
                case 3: {
                    ConnectionController relayController = ConnectionController.INSTANCE;
                    e2.E_2 uiStateFlow = ConnectionController._state;
                    if (((AppState) uiStateFlow.getValue()).speakerActive) {
                        relayController.stopSpeaker();
                    } else {
                        // Checks isConnected only, so while a silent reconnect is in progress this
                        // sets errorMessage instead of starting the speaker.
                        if (!((AppState) uiStateFlow.getValue()).isConnected) {
                            Object current;
                            do {
                                current = uiStateFlow.getValue();
                            } while (!uiStateFlow.i(current, AppState.copy((AppState) current, null, null, 0, null, null, false, false, false, null, "请先连接到电脑后再开启音箱", false, null, false, false, 0.0f, 0.0f, 0.0f, null, null, false, 0.0f, 0.0f, 0.0f, null, false, null, null, false, false, null, false, null, null, 0, -513, 3)));
                        } else {
                            ConnectionController.startSpeaker(true, true);
                        }
                    }
                    return D1.m_2.a;
                }
                case 4: {
                    ConnectionController relayController = ConnectionController.INSTANCE;
                    relayController.disconnect();
                    return D1.m_2.a;
                }
                case 5: {
                    // Unlike the other cases, this returns a new object built on every call rather
                    // than D1.m_2.a.
                    k2.p_2 builder = new k2.p_2();
                    TimeUnit secondsUnit = TimeUnit.SECONDS;
                    Intrinsics.checkNotNullParameter(secondsUnit, "unit");
                    builder.v = l2.b_2.b(6L, secondsUnit);
                    TimeUnit millisUnit = TimeUnit.MILLISECONDS;
                    Intrinsics.checkNotNullParameter(millisUnit, "unit");
                    builder.w = l2.b_2.b(0L, millisUnit);
                    builder.f = true;
                    return new k2.q_2(builder);
                }
                default:
                    // Posts ActionRunnable(5) to mainHandler and returns whatever post returns.
                    return ConnectionController.mainHandler.post(new ActionRunnable(5));
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; writing throw before it tells the compiler that this
            // branch ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as those from JSONObject.put) unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is to an erased type parameter, so it never fails at runtime and the original
        // throwable object is thrown unchanged.
        throw (T) thrown;
    }
}
