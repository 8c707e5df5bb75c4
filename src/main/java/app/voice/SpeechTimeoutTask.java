package app.voice;

/**
 * Posted (kind 0, the only kind) 700 ms after the hold is released: if the recognizer's final
 * result has not arrived by then, the last partial text is delivered. deliverResult sends only
 * while the controller is still listening, so a late run after a result does nothing.
 */
public final class SpeechTimeoutTask implements Runnable {
    public final SpeechInputController controller;

    public SpeechTimeoutTask(int kind, SpeechInputController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        this.controller.deliverResult(this.controller.lastText);
    }
}
