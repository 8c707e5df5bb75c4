/*
 * Recomposition lambda that calls Controls.showSpeechControls again with the captured state and
 * action. The stored changed flags are passed through d_2.T with bit 0 set.
 */
package app.voice;

import M.d_2;
import M.p_2;

public final class StateActionBinding implements R1.e_2 {
    public final AppState state;

    public final R1.a_2 onAction;

    public final int changed;

    public StateActionBinding(AppState appState, R1.a_2 onAction, int changed) {
        this.state = appState;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        p_2 composerValue = (p_2) composer;
        Controls.showSpeechControls(this.state, this.onAction, composerValue, d_2.T(this.changed | 1));
        return D1.m_2.a;
    }
}
