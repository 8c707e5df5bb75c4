package app.voice;

import kotlin.jvm.internal.Intrinsics;

/**
 * Posted by showMessage (kind 1, the only kind) to hide the voice-type feedback after 3.8 s. It
 * clears the feedback only while it still shows this text, so a newer message stays.
 */
public final class MessageRunnable implements Runnable {
    public final String text;

    public MessageRunnable(int kind, String text) {
        this.text = text;
    }

    @Override
    public final void run() {
        ConnectionController.hideMessageTask = null;
        e2.E_2 flow = ConnectionController._state;
        Object value;
        while (Intrinsics.areEqual(((AppState) (value = flow.getValue())).voiceTypeFeedback, this.text)
                && !flow.i(value, AppState.copy((AppState) value, null, null, 0, null, null, false, false, false, null,
                null, false, null, false, false, 0.0F, 0.0F, 0.0F, null, null, false, 0.0F, 0.0F, 0.0F, null, false,
                null, null, false, false, null, false, null, null, 0, -1610612737, 3))) {}
    }
}
