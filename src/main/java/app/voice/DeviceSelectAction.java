/*
 * Runs one of three actions chosen by kind. Kind 0 starts editing a host's custom name, and kind 1
 * commits the edited text through ConnectionController.renameHost. Kind 2, set only by the second
 * constructor, hands an AppState, a callback and a text state to Controls.sendTypedText.
 */
package app.voice;

public final class DeviceSelectAction implements functions.ActionTask {
    public final int kind;
    /**
     * This field is Object-typed because each kind stores a different type in it. a() casts by
     * kind, so a kind that does not match its constructor's arguments throws ClassCastException.
     */
    public final Object device;
    public final M.b0_2 textState;
    public final Object selectedDevice;

    /**
     * PairingContent passes its selectedDevice and then its statusText here. As a result textState
     * holds the name text and this selectedDevice field holds the device.
     */
    public DeviceSelectAction(PairedHost device, M.b0_2 mutableState, M.b0_2 mutableState2, int i) {
        this.kind = i;
        this.device = device;
        this.textState = mutableState;
        this.selectedDevice = mutableState2;
    }

    public DeviceSelectAction(AppState appState, R1.a_2 onFocus, M.b0_2 textState) {
        this.kind = 2;
        this.device = appState;
        this.selectedDevice = onFocus;
        this.textState = textState;
    }

    @Override
    public final Object a() {
        D1.m_2 unit = D1.m_2.a;
        M.b0_2 mutableState = this.textState;
        Object obj = this.selectedDevice;
        Object obj2 = this.device;
        switch (this.kind) {
            case 0: {
                // Start editing: prefill the text with the device's custom name
                PairedHost device = (PairedHost) obj2;
                String customName = device.customName;
                int stable = Controls.$stable;
                mutableState.setValue(customName);
                ((M.b0_2) obj).setValue(device);
                return unit;
            }
            case 1: {
                ConnectionController connectionController = ConnectionController.INSTANCE;
                int stable = Controls.$stable;
                // The committed name is whatever the text state holds at click time, after which
                // the device state is cleared to null.
                String str = (String) mutableState.getValue();
                ConnectionController.renameHost((PairedHost) obj2, str);
                ((M.b0_2) obj).setValue(null);
                return unit;
            }
            default:
                Controls.sendTypedText((AppState) obj2, (R1.a_2) obj, mutableState);
                return unit;
        }
    }
}
