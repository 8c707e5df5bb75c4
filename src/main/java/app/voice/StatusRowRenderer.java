/*
 * Deferred call that reruns Controls.showPairingPanel with the state, three tasks and change flags
 * captured at construction, passing the flags with 1 ORed in through ComposeSupport.changedFlags.
 */
package app.voice;

import core.Unit;
import functions.ActionTask;
import functions.ContinuationFunction;
import runtime.ComposeSupport;
import runtime.UiComposer;

public final class StatusRowRenderer implements ContinuationFunction {
    public final int $$changed;
    public final AppState $state;
    public final ActionTask $onContent;
    public final ActionTask $onHeader;
    public final ActionTask $onFooter;

    /**
     * The tasks reach showPairingPanel in constructor order, whatever the field names suggest.
     */
    public StatusRowRenderer(AppState appState, ActionTask actionTask, ActionTask secondActionTask, ActionTask thirdActionTask, int i) {
        this.$state = appState;
        this.$onContent = actionTask;
        this.$onHeader = secondActionTask;
        this.$onFooter = thirdActionTask;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the composer argument is used; obj2 is ignored.
        UiComposer composer = (UiComposer) obj;
        Controls.showPairingPanel(this.$state, this.$onContent, this.$onHeader, this.$onFooter, composer, ComposeSupport.changedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
