/*
 * Runs one of three actions on a saved host, chosen by kind. Kind 0 stores the host in the shared
 * state. Kind 1 clears the host's custom name by renaming it to an empty string, then resets the
 * state to null. Any other kind removes the host from the saved list, persists the result through
 * ConnectionController.saveState, and resets the state to null.
 */
package app.voice;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceLongPressAction implements R1.a_2 {
    public final int kind;
    public final PairedHost device;
    public final M.b0_2 selectedDevice;

    /**
     * The kind value picks the branch in a(). Every branch writes the state object: kind 0 writes
     * the device and the other kinds write null.
     */
    public DeviceLongPressAction(PairedHost device, M.b0_2 mutableState, int i) {
        this.kind = i;
        this.device = device;
        this.selectedDevice = mutableState;
    }

    @Override
    public final Object a() {
        D1.m_2 unit = D1.m_2.a;
        M.b0_2 mutableState = this.selectedDevice;
        PairedHost device = this.device;
        switch (this.kind) {
            case 0: {
                int stable = Controls.$stable;
                mutableState.setValue(device);
                return unit;
            }
            case 1: {
                ConnectionController connectionController = ConnectionController.INSTANCE;
                ConnectionController.renameHost(device, "");
                int stable = Controls.$stable;
                mutableState.setValue(null);
                return unit;
            }
            default: {
                ConnectionController connectionController = ConnectionController.INSTANCE;
                // Checked once, before disconnect() and the loop, and reused on every retry.
                boolean isCurrentHost = ConnectionController.isCurrentHost(device);
                e2.E_2 stateFlow = ConnectionController._state;
                // Disconnect happens only when the host being removed is the current one and the
                // mode is Wi-Fi. For the current host in any other mode the connection is left
                // alone, though its fields are still cleared in the copy below.
                if (isCurrentHost && ((AppState) stateFlow.getValue()).connectionMode == ConnectionType.WIFI) {
                    connectionController.disconnect();
                }
                // Remove the host from the saved list, retrying until the state update succeeds
                Object current;
                AppState copy;
                do {
                    Object value;
                    current = value = stateFlow.getValue();
                    AppState appState = (AppState) value;
                    Iterable iterable = appState.savedHosts;
                    ArrayList arrayList = new ArrayList<>();
                    // Every saved entry whose host and port both match is dropped, so duplicates
                    // go too: removing pc:80 from [pc:80, laptop:80, pc:80] leaves [laptop:80].
                    for (Object obj : iterable) {
                        PairedHost saved = (PairedHost) obj;
                        if (Intrinsics.areEqual(saved.host, device.host) && saved.port == device.port) {
                            continue;
                        }
                        arrayList.add(obj);
                    }
                    if (isCurrentHost) {
                        ConnectionType wifi = ConnectionType.WIFI;
                        // For the current host the copy also blanks several leading fields, and
                        // the platform is emptied only in Wi-Fi mode. The else branch changes only
                        // the saved list.
                        copy = AppState.copy(appState, null, "", 0, "", appState.connectionMode == wifi ? "" : appState.desktopPlatform, false, false, false, null, null, false, null, false, false, 0.0F, 0.0F, 0.0F, null, null, false, 0.0F, 0.0F, 0.0F, null, false, null, null, false, false, null, false, null, arrayList, 0, -27, 2);
                    } else {
                        copy = AppState.copy(appState, null, null, 0, null, null, false, false, false, null, null, false, null, false, false, 0.0F, 0.0F, 0.0F, null, null, false, 0.0F, 0.0F, 0.0F, null, false, null, null, false, false, null, false, null, arrayList, 0, -1, 2);
                    }
                } while (!stateFlow.i(current, copy));
                // Saving runs once, only after the loop has stored the filtered state.
                ConnectionController.saveState();
                int stable = Controls.$stable;
                mutableState.setValue(null);
                return unit;
            }
        }
    }
}
