package app.voice;

import android.os.Handler;
import android.speech.SpeechRecognizer;

import kotlin.ResultKt;
import kotlin.text.StringsKt;

/**
 * lastText is never null; it starts as "" and is reset to "" after each delivery.
 */
public final class SpeechInputController {
    public final M.b0_2 textState;
    public final Handler handler;
    public String lastText;
    public boolean listening;
    public long startTime;
    public SpeechTimeoutTask timeoutTask;
    public SpeechRecognizer recognizer;
    public boolean suppressResult;

    public SpeechInputController(Handler handler, M.b0_2 textState) {
        this.handler = handler;
        this.textState = textState;
        this.lastText = "";
    }

    /**
     * Cancels the pending timeout, clears listening and destroys the recognizer. A failure in
     * destroy() is passed to createFailure, and recognizer is set to null either way.
     */
    public final void release() {
        SpeechTimeoutTask pending = this.timeoutTask;
        if (pending != null) {
            this.handler.removeCallbacks(pending);
        }

        this.timeoutTask = null;
        this.listening = false;

        try {
            SpeechRecognizer current = this.recognizer;
            if (current != null) {
                current.destroy();
            }
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }

        this.recognizer = (SpeechRecognizer) null;
    }

    /**
     * The timeout is cancelled first, so it cannot run after a result. Only a call made while
     * listening is true sends text; later calls just clear the timeout.
     */
    public final void deliverResult(String text) {
        SpeechTimeoutTask pending = this.timeoutTask;
        if (pending != null) {
            this.handler.removeCallbacks(pending);
        }

        this.timeoutTask = null;
        if (this.listening) {
            this.listening = false;
            // Elapsed time since startTime, cast to int.
            int holdMs = (int) (System.currentTimeMillis() - this.startTime);

            // Report at least 350 ms of hold time.
            if (holdMs < 350) {
                // Example: a 120 ms hold is reported as 350, while 900 ms stays 900.
                holdMs = 350;
            }

            // Fall back to the last partial text when the final result is blank.
            String txt = StringsKt.trim(text).toString();
            if (StringsKt.isBlank((CharSequence) txt)) {
                // If lastText is blank too, the blank text is still sent.
                txt = StringsKt.trim(this.lastText).toString();
            }

            this.lastText = "";
            // Partial text is cleared before sending, including when suppressResult skips the
            // send.
            this.textState.setValue("");
            if (!this.suppressResult) {
                ConnectionController instance = ConnectionController.INSTANCE;
                ConnectionController.sendVoiceText(holdMs, txt);
            }

        }
    }
}
