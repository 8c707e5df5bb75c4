/*
 * Deferred call that reruns one of two Controls composables with the arguments captured at
 * construction, picked by kind: 0 for the pairing status and anything else for the device list.
 * The captured change flags get 1 ORed in and pass through ComposeSupport.changedFlags before the
 * call.
 */
package app.voice;

import core.Unit;
import functions.ActionTask;
import functions.ContinuationFunction;
import runtime.ComposeSupport;
import runtime.UiComposer;

public final class StatusBarRenderer implements ContinuationFunction {
    public final int $$changed;
    public final AppState $state;
    public final ActionTask $onRetry;
    public final ActionTask $onStop;
    public final int kind;

    /**
     * The fourth argument becomes the change flags and the fifth the kind.
     */
    public StatusBarRenderer(AppState appState, ActionTask actionTask, ActionTask secondActionTask, int i, int i2) {
        this.kind = i2;
        this.$state = appState;
        this.$onRetry = actionTask;
        this.$onStop = secondActionTask;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the composer argument is used; obj2 is ignored.
        int i = this.kind;
        UiComposer composer = (UiComposer) obj;
        switch (i) {
            case 0:
                Controls.showPairingStatus(this.$state, this.$onRetry, this.$onStop, composer, ComposeSupport.changedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                Controls.showDeviceList(this.$state, this.$onRetry, this.$onStop, composer, ComposeSupport.changedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
