/*
 * Click handler whose behaviour depends on which constructor built it. Mode 0 reads the host, port
 * and token text states of the connection form, writes them into ConnectionController's state and
 * starts a connection. Mode 1 toggles the microphone, but when the mic is off and RECORD_AUDIO is
 * not granted it asks for that permission first. The same four fields hold different types in each
 * mode, and a() casts them to match.
 */
package app.voice;

import M.R0_2;

import android.content.Context;
import android.content.pm.PackageManager;

import kotlin.text.StringsKt;

public final class ConnectAction implements functions.ActionTask {

    /**
     * The form constructor sets this to 0 and the microphone constructor sets it to 1; any value
     * other than 0 takes the default branch of a().
     */
    public final int mode;

    public final Object target;

    /**
     * In mode 1 this holds the AppState whose micActive is read, not a host string.
     */
    public final M.b0_2 hostState;

    public final M.b0_2 portState;

    /**
     * In mode 0 this is an M.b0_2 holding the token text; in mode 1 it is the c.e_2 that receives
     * the permission string. It is typed Object because the two constructors store different types
     * here.
     */
    public final Object tokenState;

    public ConnectAction(M.b0_2 hostState, M.b0_2 portState, M.b0_2 tokenState, R1.a_2 target) {
        this.mode = 0;
        this.target = target;
        this.hostState = hostState;
        this.portState = portState;
        this.tokenState = tokenState;
    }

    @Override
    public final Object a() {
        D1.m_2 unit = D1.m_2.a;
        Object tokenState = this.tokenState;
        M.b0_2 portState = this.portState;
        Object target = this.target;
        R0_2 hostState = this.hostState;
        switch (this.mode) {
            case 0:
                {
                    ConnectionController controller = ConnectionController.INSTANCE;
                    int noFlags = Controls.NO_FLAGS;
                    String host = (String) hostState.getValue();
                    // A port text that does not parse as an int, such as "abc" or "", falls back
                    // to 8443.
                    Integer num = StringsKt.toIntOrNull((String) portState.getValue());
                    int port;
                    if (num != null) {
                        port = num;
                    } else {
                        port = 8443;
                    }
                    String token = (String) ((M.b0_2) tokenState).getValue();
                    // Host and token are trimmed before use, so a host of "   " counts as empty
                    // and takes the error branch.
                    String strTrim = StringsKt.trim(host).toString();
                    String strTrim2 = StringsKt.trim(token).toString();
                    int length = strTrim.length();
                    e2.E_2 stateFlow = ConnectionController._state;
                    if (length == 0) {
                        // No host entered: only store the error message in the state
                        Object value;
                        while (!stateFlow.i(value = stateFlow.getValue(),
                                AppState.copy((AppState) value, null, null, 0, null, null, false, false, false, null,
                                "请填写电脑局域网 IP 地址", false, null, false,
                                false, 0.0F, 0.0F, 0.0F, null, null, false, 0.0F, 0.0F, 0.0F, null, false, null, null,
                                false, false, null, false, null, null, 0, -513, 3))) {}
                    } else {
                        Object value2;
                        AppState appState;
                        ConnectionType wifi;
                        int clampedPort;
                        // Each pass rereads the current value and builds a copy from it. The loop
                        // repeats until stateFlow.i returns true for that pair.
                        do {
                            value2 = stateFlow.getValue();
                            appState = (AppState) value2;
                            wifi = ConnectionType.WIFI;
                            clampedPort = a.a_2.u(port, 1, 65535);
                        } while (!stateFlow.i(value2,
                                AppState.copy(appState, wifi, strTrim, clampedPort, strTrim2, null, false, false, false,
                                null, null, false, null, false, false, 0.0F, 0.0F, 0.0F, null, null, false, 0.0F, 0.0F,
                                0.0F, null, false, null, null, false, false, null, false, null, null, 0, -528, 3)));
                        // rememberHost and connect run only for a non-empty host, after the state
                        // update. Both get the same port bounded by 1 and 65535 and the trimmed
                        // token. In both branches, target's a() runs afterward.
                        ConnectionController.rememberHost(strTrim, a.a_2.u(port, 1, 65535), strTrim2, "");
                        ConnectionController.connect(3, false, false);
                    }
                    ((R1.a_2) target).a();
                    return unit;
                }
            default:
                {
                    int noFlags = Controls.NO_FLAGS;
                    // A mic that is already active is toggled without any permission check.
                    if (((AppState) hostState.getValue()).micActive) {
                        ConnectionController.INSTANCE.toggleMicrophone();
                    } else if (p0.c_2.l((Context) target, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
                        ConnectionController.INSTANCE.toggleMicrophone();
                    } else {
                        // When permission is missing, the flag state is set to true before the
                        // permission string goes to the requester. The mic is not toggled in this
                        // call.
                        portState.setValue(Boolean.TRUE);
                        ((c.e_2) tokenState).a("android.permission.RECORD_AUDIO");
                    }
                    return unit;
                }
        }
    }

    public ConnectAction(Context context, c.e_2 permissionRequester, M.b0_2 appState, M.b0_2 permissionRequested) {
        this.mode = 1;
        this.target = context;
        this.tokenState = permissionRequester;
        this.hostState = appState;
        this.portState = permissionRequested;
    }
}
