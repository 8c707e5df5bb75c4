/*
 * When invoked, writes one value into a single M.b0_2 holder, chosen by kind. Kind 0 stores the
 * negation of Controls.isVoiceOn(state), kinds 1 and 2 store true and false, and every other kind,
 * including unknown ones, stores null.
 */
package app.voice;

public final class ResetAction implements R1.a_2 {
    public final int kind;
    public final M.b0_2 state;

    public ResetAction(M.b0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a() {
        Object unit = D1.m_2.a;
        M.b0_2 state = this.state;
        switch (kind) {
            case 0:
                // The new value is computed from the holder itself, so repeated invocations
                // alternate it.
                state.setValue(Boolean.valueOf(!Controls.isVoiceOn(state)));
                break;
            case 1:
                state.setValue(Boolean.TRUE);
                break;
            case 2:
                state.setValue(Boolean.FALSE);
                break;
            case 3:
                state.setValue(null);
                break;
            case 4:
                state.setValue(null);
                break;
            case 5: {
                int flags = Controls.NO_FLAGS;
                state.setValue(null);
                break;
            }
            default: {
                int flags = Controls.NO_FLAGS;
                state.setValue(null);
            }
        }
        return unit;
    }
}
