/*
 * Runs one of several small UI actions, picked by an integer kind fixed at construction, with
 * target holding the argument that kind casts it to. Kinds 0 to 2 update the shared
 * ConnectionController state store through a read-then-compareAndSet loop and then save or report
 * the change. Kind 3 opens the system app-details screen, and any other kind forwards to a
 * UiActionTask.
 */
package app.voice;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import core.Unit;
import flow.StateStore;
import functions.ActionTask;
import runtime.Threads;

public final class ActionDispatcher implements ActionTask {
    /**
     * Selects the branch in run; any value other than 0 to 3 falls to the default branch.
     */
    public final int kind;
    /**
     * Its type depends on kind: a ConnectionType, AppState, MicQualityMode, Context or
     * UiActionTask; a mismatch throws ClassCastException in run.
     */
    public final Object target;

    public ActionDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            case 0: {
                ConnectionType connectionMode = (ConnectionType) this.target;
                ConnectionController controller = ConnectionController.INSTANCE;
                Intrinsics.checkNotNullParameter(connectionMode, "mode");
                StateStore state = ConnectionController._state;
                // Does nothing when the requested mode is already current and connected, so a
                // repeated request does not drop and rebuild a live connection.
                if (((AppState) state.getValue()).connectionMode != connectionMode || !((AppState) state.getValue()).isConnected) {
                    // The pending silent reconnect is cancelled and the audio engine delay is set
                    // from the new mode's jitter delay, both before the state changes and the
                    // reconnect starts.
                    ConnectionController.cancelSilentReconnect();
                    ConnectionController.audioEngine.setDelayMs(connectionMode.jitterDelayMs);
                    // compareAndSet fails if another thread replaced the state after getValue, so
                    // the copy is rebuilt from the fresh value until it succeeds.
                    while (true) {
                        Object value = state.getValue();
                        if (state.compareAndSet(value, AppState.copy((AppState) value, connectionMode, null, 0, null, null, false, false, false, null, null, false, null, false, false, 0.0f, 0.0f, 0.0f, null, null, false, 0.0f, 0.0f, 0.0f, null, false, null, null, false, false, null, false, null, null, 0, -514, 3))) {
                            break;
                        }
                    }
                    // The new mode is saved before connect is called, so the stored mode is
                    // updated before any connect attempt starts.
                    ConnectionController.saveState();
                    ConnectionController.connect(3, false, false);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                AppState appState = (AppState) this.target;
                ConnectionController controller = ConnectionController.INSTANCE;
                // muted comes from the AppState captured when this task was built, not from the
                // current store value, and picks which of the two copies below is written.
                boolean muted = appState.micMuted;
                // lastStartMs is stamped on every call, whether the captured state was muted or
                // not.
                ConnectionController.lastStartMs = System.currentTimeMillis();
                // When the captured state was not muted, the level meters and clip count restart
                // from zero, and the matching copy below writes true into one flag and the text
                // "-∞ dB" so no stale reading is shown.
                if (!muted) {
                    ConnectionController.micLevel = 0.0f;
                    ConnectionController.micPeak = 0.0f;
                    ConnectionController.micClipCount = 0;
                }
                StateStore state = ConnectionController._state;
                Object value;
                do {
                    value = state.getValue();
                } while (!state.compareAndSet(value, muted ? AppState.copy((AppState) value, null, null, 0, null, null, false, false, false, null, null, false, null, false, false, 0.0f, 0.0f, 0.0f, null, null, false, 0.0f, 0.0f, 0.0f, null, false, null, null, false, false, null, false, null, null, 0, -8193, 3) : AppState.copy((AppState) value, null, null, 0, null, null, false, false, false, null, null, false, null, false, true, 0.0f, 0.0f, 0.0f, "-∞ dB", null, false, 0.0f, 0.0f, 0.0f, null, false, null, null, false, false, null, false, null, null, 0, -237569, 3)));
                ConnectionController.sendPhoneStatus(false);
                return Unit.INSTANCE;
            }
            case 2: {
                MicQualityMode micQualityMode = (MicQualityMode) this.target;
                ConnectionController controller = ConnectionController.INSTANCE;
                Intrinsics.checkNotNullParameter(micQualityMode, "mode");
                StateStore state = ConnectionController._state;
                // Does nothing when the requested quality equals the current one: no save and no
                // microphone restart.
                if (((AppState) state.getValue()).micQualityMode != micQualityMode) {
                    // Read before the state update and used after it to decide whether the
                    // microphone must be restarted.
                    boolean micWasActive = ((AppState) state.getValue()).micActive;
                    Object value;
                    do {
                        value = state.getValue();
                    } while (!state.compareAndSet(value, AppState.copy((AppState) value, null, null, 0, null, null, false, false, false, null, null, false, null, false, false, 0.0f, 0.0f, 0.0f, null, micQualityMode, false, 0.0f, 0.0f, 0.0f, null, false, null, null, false, false, null, false, null, null, 0, -262145, 3)));
                    ConnectionController.saveState();
                    if (micWasActive) {
                        // Restart the microphone so the new quality mode takes effect.
                        H1.a_2 previousStream = ConnectionController.microphoneThread;
                        controller.stopMicrophone();
                        Threads.start("touyin-mic-restart", new ThreadStopTask(previousStream, 1));
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                Context context = (Context) this.target;
                // Uri.fromParts builds a package URI from this app's package name, which tells the
                // settings intent which app's page to show.
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent);
                return Unit.INSTANCE;
            }
            // Every kind other than 0 to 3 treats target as a UiActionTask and calls its a method.
            default:
                ((UiActionTask) this.target).a();
                return Unit.INSTANCE;
        }
    }
}
