/*
 * Action that maps a kind code to a selected index on a StateHolder through
 * Controls.updateSelectedIndex. Kinds 0, 3 and 4 select 2; kind 1 and any unknown kind select 0.
 */
package app.voice;

import core.Unit;
import functions.ActionTask;
import state.StateHolder;

public final class SetModeTask implements ActionTask {
    public final int kind;
    public final StateHolder target;

    public SetModeTask(StateHolder target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            case 0:
                Controls.updateSelectedIndex(this.target, 2);
                return Unit.INSTANCE;
            case 1:
                Controls.updateSelectedIndex(this.target, 0);
                return Unit.INSTANCE;
            case 2:
                // Kind 2 alone selects index 1 and also resets the ConnectionController state
                // counter, after the index update.
                Controls.updateSelectedIndex(this.target, 1);
                ConnectionController relayController = ConnectionController.INSTANCE;
                ConnectionController.resetStateCounter();
                return Unit.INSTANCE;
            case 3:
                Controls.updateSelectedIndex(this.target, 2);
                return Unit.INSTANCE;
            case 4:
                Controls.updateSelectedIndex(this.target, 2);
                return Unit.INSTANCE;
            default:
                Controls.updateSelectedIndex(this.target, 0);
                return Unit.INSTANCE;
        }
    }
}
