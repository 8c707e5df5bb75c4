/*
 * Handles several one-argument callbacks, picked by an integer kind. Kind 0 turns a scanned QR
 * code into a Wi-Fi host, port and token in the shared ConnectionController state, remembers the
 * host and starts connecting, or stores an error message when no host can be read. Kind 3 stores a
 * toggled flag, saves it and reports it, and other kinds map values: an alert item to its eventId,
 * a transport id to a label, or a context element to a ScopedElement.
 */
package app.voice;

import android.net.Uri;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.journeyapps.barcodescanner.ScanIntentResult;

import core.Unit;
import elements.ContextElement;
import flow.StateStore;
import functions.OneArgFunction;
import scopes.ScopedElement;

public final class ScanResultHandler implements OneArgFunction {
    public final int kind;

    public ScanResultHandler(int i) {
        this.kind = i;
    }

    @Override
    public final Object handle(Object obj) {
        switch (this.kind) {
            case 0: {
                ScanIntentResult scanResult = (ScanIntentResult) obj;
                String contents = scanResult.getContents();
                // Null or blank scan contents leave the state untouched.
                if (contents != null && !StringsKt.isBlank(contents)) {
                    ConnectionController controller = ConnectionController.INSTANCE;
                    Object parsed;
                    try {
                        // A Uri.parse failure is caught into a failure result and becomes a null
                        // uri below.
                        parsed = Uri.parse(StringsKt.trim(contents).toString());
                    } catch (Throwable th) {
                        parsed = ResultKt.createFailure(th);
                    }
                    Uri uri = (Uri) (parsed instanceof Result.Failure ? null : parsed);
                    String host;
                    String hostName;
                    // A parsed value with no host, such as plain text, ends up with an empty host
                    // name.
                    if (uri != null && (host = uri.getHost()) != null) {
                        hostName = StringsKt.trim(host).toString();
                    } else {
                        hostName = null;
                    }
                    if (hostName == null) {
                        hostName = "";
                    }
                    int length = hostName.length();
                    StateStore state = ConnectionController._state;
                    // No host: an error message is written into the state and no connection is
                    // started.
                    if (length == 0) {
                        Object value;
                        while (!state.compareAndSet(value = state.getValue(), AppState.copy((AppState) value, null, null, 0, null, null, false, false, false, null, "\u4e8c\u7ef4\u7801\u683c\u5f0f\u65e0\u6cd5\u8bc6\u522b\uff0c\u8bf7\u626b\u63cf\u7535\u8111\u7aef\u300c\u6295\u97f3\u300d\u4e8c\u7ef4\u7801", false, null, false, false, 0.0f, 0.0f, 0.0f, null, null, false, 0.0f, 0.0f, 0.0f, null, false, null, null, false, false, null, false, null, null, 0, -513, 3))) {
                        }
                    } else {
                        int port;
                        // getPort returns -1 when the URI names no port, so 8443 is used then.
                        if (uri != null && uri.getPort() > 0) {
                            port = uri.getPort();
                        } else {
                            port = 8443;
                        }
                        String queryParameter;
                        String token = (uri == null || (queryParameter = uri.getQueryParameter("token")) == null) ? null : StringsKt.trim(queryParameter).toString();
                        if (token == null) {
                            token = "";
                        }
                        while (true) {
                            Object currentValue = state.getValue();
                            AppState appState = (AppState) currentValue;
                            String pairingToken = appState.pairingToken;
                            // An empty scanned token keeps the previously stored pairing token, so
                            // a code without a token reuses the last one.
                            if (token.length() != 0) {
                                pairingToken = token;
                            }
                            if (state.compareAndSet(currentValue, AppState.copy(appState, ConnectionType.WIFI, hostName, port, pairingToken, null, false, false, false, null, null, false, null, false, false, 0.0f, 0.0f, 0.0f, null, null, false, 0.0f, 0.0f, 0.0f, null, false, null, null, false, false, null, false, null, null, 0, -528, 3))) {
                                break;
                            }
                        }
                        // rememberHost gets the token as stored after the update, either the
                        // scanned one or the kept one, together with an empty label.
                        ConnectionController.rememberHost(hostName, port, ((AppState) state.getValue()).pairingToken, "");
                        ConnectionController.connect(3, false, false);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                AgentAlertItem item = (AgentAlertItem) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                return item.eventId;
            }
            case 2: {
                ((Boolean) obj).getClass();
                int flags = Controls.NO_FLAGS;
                return Unit.INSTANCE;
            }
            case 3: {
                // checked is written into the state with the retrying compareAndSet loop, then the
                // state is saved and the phone status sent.
                boolean checked = ((Boolean) obj).booleanValue();
                ConnectionController controller = ConnectionController.INSTANCE;
                StateStore state = ConnectionController._state;
                Object value;
                do {
                    value = state.getValue();
                } while (!state.compareAndSet(value, AppState.copy((AppState) value, null, null, 0, null, null, false, false, false, null, null, checked, null, false, false, 0.0f, 0.0f, 0.0f, null, null, false, 0.0f, 0.0f, 0.0f, null, false, null, null, false, false, null, false, null, null, 0, -3073, 3)));
                ConnectionController.saveState();
                ConnectionController.sendPhoneStatus(false);
                return Unit.INSTANCE;
            }
            case 4: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // The two known transport ids map to fixed display labels; any other id is
                // returned unchanged.
                return it.equals("usb_ws") ? "USB 数据线" : it.equals("lan_ws") ? "局域网 Wi-Fi" : it;
            }
            default: {
                ContextElement element = (ContextElement) obj;
                // Elements that are not a ScopedElement give null.
                return element instanceof ScopedElement ? (ScopedElement) element : null;
            }
        }
    }
}
