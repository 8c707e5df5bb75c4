/*
 * Runs one of nine controller actions, or a speaker stop, chosen by the integer code it was built
 * with. Each branch reads the shared ConnectionController._state and its atomic flags when it
 * runs, so a task posted earlier acts on current conditions and does nothing when its guard fails.
 * State changes all use the same retry loop: read the value, build an AppState.copy from it, and
 * repeat until i accepts that pair.
 */
package app.voice;

import java.util.concurrent.atomic.AtomicBoolean;
import e2.E_2;

public final class ActionRunnable implements Runnable {
    /**
     * Codes 0 to 8 each have a branch; any other value falls to default and stops the speaker.
     */
    public final int action;

    public ActionRunnable(int action) {
        this.action = action;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // Reconnect is attempted only while shouldReconnect is set and the state still
                // reports no connection.
                if (ConnectionController.shouldReconnect && !((AppState) ConnectionController._state.getValue()).isConnected) {
                    ConnectionController.connect(1, false, true);
                    return;
                }
                return;
            case 1:
                E_2 uiStateFlow = ConnectionController._state;
                if (((AppState) uiStateFlow.getValue()).isSendingVoiceType) {
                    Object value;
                    while (!uiStateFlow.i(value = uiStateFlow.getValue(), AppState.copy((AppState) value, null, null, 0, null, null, false, false, false, null, null, false, null, false, false, 0.0f, 0.0f, 0.0f, null, null, false, 0.0f, 0.0f, 0.0f, null, false, null, null, false, false, null, false, null, null, 0, -268435457, 3))) {
                    }
                    // The timeout message is shown only when isSendingVoiceType was still set, and
                    // only after the state copy has been stored.
                    ConnectionController.showMessage(true, true, "发送超时，请确认电脑端为最新版本并重试");
                    return;
                }
                return;
            case 2:
                if (((AppState) ConnectionController._state.getValue()).isConnected && !ConnectionController.startInProgress.get()) {
                    ConnectionController.startSpeaker(false, false);
                    return;
                }
                return;
            case 3:
                if (((AppState) ConnectionController._state.getValue()).isConnected && !ConnectionController.playingChime.get()) {
                    ConnectionController.startMicrophone(false);
                    return;
                }
                return;
            case 4:
                // The stored silent-reconnect task is cleared even when the state already shows a
                // connection and no copy is made.
                ConnectionController.silentReconnectTask = null;
                E_2 uiStateFlow2 = ConnectionController._state;
                if (!((AppState) uiStateFlow2.getValue()).isConnected) {
                    Object value;
                    while (!uiStateFlow2.i(value = uiStateFlow2.getValue(), AppState.copy((AppState) value, null, null, 0, null, null, false, false, false, null, null, false, null, false, false, 0.0f, 0.0f, 0.0f, null, null, false, 0.0f, 0.0f, 0.0f, null, false, null, null, false, false, null, false, null, null, 0, -129, 3))) {
                    }
                }
                return;
            case 5:
                E_2 uiStateFlow3 = ConnectionController._state;
                if (!((AppState) uiStateFlow3.getValue()).isConnected) {
                    return;
                }
                AtomicBoolean atomicBoolean = ConnectionController.playingChime;
                if (atomicBoolean.get()) {
                    return;
                }
                // The get() check above is only an early exit; compareAndSet is what lets just one
                // caller start capture when two tasks race.
                if (atomicBoolean.compareAndSet(false, true)) {
                    long incrementAndGet = ConnectionController.micSessionId.incrementAndGet();
                    Object value;
                    while (!uiStateFlow3.i(value = uiStateFlow3.getValue(), AppState.copy((AppState) value, null, null, 0, null, null, false, false, false, null, null, false, null, true, false, 0.0f, 0.0f, 0.0f, null, null, false, 0.0f, 0.0f, 0.0f, null, false, null, null, false, false, null, false, null, null, 0, -4609, 3))) {
                    }
                    ConnectionController.updateForegroundService();
                    ConnectionController.sendPhoneStatus(false);
                    MicQualityMode micQualityMode = ((AppState) uiStateFlow3.getValue()).micQualityMode;
                    // USB gives 480 frames and any other connectionMode 960; the count goes to
                    // AudioCaptureTask with the new micSessionId.
                    int frames = ((AppState) uiStateFlow3.getValue()).connectionMode == ConnectionType.USB ? 480 : 960;
                    // The thread handle is kept in microphoneThread; micQualityMode and
                    // connectionMode are read from the state after the update above.
                    ConnectionController.microphoneThread = s2.d_2.T("touyin-mic-tx", new AudioCaptureTask(micQualityMode, frames, incrementAndGet));
                    return;
                }
                return;
            case 6:
                ConnectionController.cancelSilentReconnect();
                return;
            case 7:
                // Same action as case 6.
                ConnectionController.cancelSilentReconnect();
                return;
            case 8:
                if (ConnectionController.shouldReconnect) {
                    E_2 uiStateFlow4 = ConnectionController._state;
                    // Only USB connections are reconnected here, and only while the state shows no
                    // connection.
                    if (((AppState) uiStateFlow4.getValue()).connectionMode == ConnectionType.USB && !((AppState) uiStateFlow4.getValue()).isConnected) {
                        ConnectionController.connect(2, true, false);
                        return;
                    }
                    return;
                }
                return;
            default:
                ConnectionController.INSTANCE.stopSpeaker();
                return;
        }
    }
}
