package app.voice;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import core.Unit;
import flow.UiStateFlow;
import functions.ActionTask;
import runtime.MutableState;

/**
 * Deferred click action. The variant sets the casts: 0 takes an AppState and an ActionTask, 1
 * takes a VoiceTypeSendMode and a MutableState, and any other takes a PairedHost and an ActionTask.
 */
public final class ActionCallback implements ActionTask {
    public final int variant;
    public final Object subject;
    public final Object callback;

    public ActionCallback(Object subject, int variant, Object callback) {
        this.variant = variant;
        this.subject = subject;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.callback;
        Object obj2 = this.subject;
        switch (this.variant) {
            case 0:
                AppState state = (AppState) obj2;
                // Reconnects when a host is saved or the link is USB. A blank host over any other
                // link runs the callback instead.
                if (!StringsKt.isBlank(state.serverHost) || state.connectionMode == ConnectionType.USB) {
                    ConnectionController.connect(3, false, false);
                } else {
                    ((ActionTask) obj).invoke();
                }
                break;
            case 1:
                MutableState dialogState = (MutableState) obj;
                int counter = Controls.counter;
                // The dialog is closed before the mode is written to state.
                dialogState.setValue(false);
                ConnectionController controller = ConnectionController.INSTANCE;
                VoiceTypeSendMode mode = (VoiceTypeSendMode) obj2;
                Intrinsics.checkNotNullParameter(mode, "mode");
                UiStateFlow stateFlow = ConnectionController._state;
                Object value;
                // Retry until the update is applied to the current state.
                while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                        AppState.copy((AppState) value, null, null, 0, null, null, false, false, false, null, null, false,
                        null, false, false, 0.0F, 0.0F, 0.0F, null, null, false, 0.0F, 0.0F, 0.0F, null, false,
                        null, mode, false, false, null, false, null, null, 0, -67108865, 3))) {}
                ConnectionController.saveState();
                break;
            default:
                ConnectionController deviceController = ConnectionController.INSTANCE;
                PairedHost device = (PairedHost) obj2;
                UiStateFlow deviceStateFlow = ConnectionController._state;
                Object current;
                // The compare-and-set retry keeps an update made between read and write from being
                // lost. The copy takes WiFi and the device's host, port and token.
                while (!deviceStateFlow.compareAndSet(current = deviceStateFlow.getValue(),
                        AppState.copy((AppState) current, ConnectionType.WIFI, device.host, device.port, device.token, null, false, false, false, null, null,
                        false, null, false, false, 0.0F, 0.0F, 0.0F, null, null, false, 0.0F, 0.0F, 0.0F, null,
                        false, null, null, false, false, null, false, null, null, 0, -528, 3))) {}
                String key = device.platform;
                // State already holds the new host and port when the device is saved and reconnect
                // starts. The callback runs last.
                ConnectionController.rememberHost(device.host, device.port, device.token, key);
                ConnectionController.connect(3, false, false);
                ((ActionTask) obj).invoke();
                break;
        }
        return unit;
    }
}
