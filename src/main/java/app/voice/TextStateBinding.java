/*
 * Recomposition lambda that calls Controls.showScaleRuler again with the captured value, limit and
 * label.
 */
package app.voice;

import M.d_2;
import M.p_2;

public final class TextStateBinding implements R1.e_2 {
    public final float value;

    public final float limit;

    public final String label;

    public final int changed;

    public TextStateBinding(float value, float limit, String label, int changed) {
        this.value = value;
        this.limit = limit;
        this.label = label;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        p_2 composerValue = (p_2) composer;
        // As in StateActionBinding, the captured changed flags get bit 0 set before d_2.T.
        int updatedFlags = d_2.T(this.changed | 1);
        float limit = this.limit;
        String label = this.label;
        Controls.showScaleRuler(this.value, limit, label, composerValue, updatedFlags);
        return D1.m_2.a;
    }
}
