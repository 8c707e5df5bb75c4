/*
 * Brings the speaker into line with a requested on or off value: it starts the speaker when
 * enabled and not active, stops it when disabled and active, and otherwise does nothing.
 */
package app.voice;

public final class ModeSwitchRunnable implements Runnable {

    public final boolean enabled;

    public ModeSwitchRunnable(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void run() {

        ConnectionController controller = ConnectionController.INSTANCE;

        e2.E_2 flow = ConnectionController._state;

        boolean enabled = this.enabled;

        if (enabled && !((AppState) flow.getValue()).speakerActive) {

            ConnectionController.startSpeaker(false, true);

            return;
        }

        if (!enabled && ((AppState) flow.getValue()).speakerActive) {

            controller.stopSpeaker();
        }
    }
}
