/*
 * Canvas callback that draws a horizontal meter of equal bars from a level and a peak level.
 */
package app.voice;

import kotlin.jvm.internal.Intrinsics;

import a.a_2;
import e0.f_2;
import f0.u_2;
import f0.J_2;
import h0.d_2;
import h0.g_2;
import R1.c_2;

public final class WaveformDrawer implements c_2 {
    public final float peakLevel;

    public final float level;

    public WaveformDrawer(float peakLevel, float level) {
        this.peakLevel = peakLevel;
        this.level = level;
    }

    // Draws 24 bars: lit up to the level, with a marker on the peak bar
    @Override
    public final Object g(Object obj) {
        d_2 drawScope = (d_2) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        float gap = drawScope.H(3);
        // 23 gaps sit between 24 bars; with a canvas width of 240 and a gap of 3, each bar is (240
        // − 69) / 24 = 7.125 wide.
        float barWidth = (f_2.d(drawScope.c()) - (gap * 23)) / 24;
        long cornerRadius = a_2.a(drawScope.H(2.5f), drawScope.H(2.5f));
        float peak = this.peakLevel;
        // Peaks of 0.02 or less mark no bar; a peak of 0.5 gives (int) 12 before a_2.u.
        int peakIndex = peak > 0.02f ? a_2.u((int) (peak * 24), 0, 23) : -1;
        for (int index = 0; index < 24; index++) {
            float position = (float) index;
            float fraction = position / 24;
            float ratio = position / 23;
            // A bar is lit when level exceeds index / 24: level 0.5 lights bars 0 to 11, since 12
            // / 24 is not greater than 0.5.
            boolean lit = this.level > fraction;
            // The peak marker is drawn only on an unlit bar.
            boolean isPeak = index == peakIndex && !lit;
            // Bars 20 to 23 (ratio at least 0.84) get colorRedAlert, bars 16 to 19 colorLightText,
            // the rest colorLightGray.
            long color = ratio >= 0.84f ? Controls.colorRedAlert : ratio >= 0.66f ? Controls.colorLightText : Controls.colorLightGray;
            drawScope.k(lit ? u_2.b(a_2.t((fraction * 0.18f) + 0.82f, 0.0f, 1.0f), color) : isPeak ? u_2.b(0.96f, color) : J_2.c(285212671), s2.d_2.e((barWidth + gap) * position, 0.0f), a_2.d(barWidth, f_2.b(drawScope.c())), cornerRadius, g_2.a, 1.0f, null, 3);
        }
        return D1.m_2.a;
    }
}
