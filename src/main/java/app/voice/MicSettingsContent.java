/*
 * Renders two screens behind one R1.e_2 callback, with $r8$classId choosing the body. Body 0 draws
 * the microphone card from an AppState: a header with a connection-dependent title and a three-way
 * status line, a level ruler, and a start button with a mute toggle shown only while the mic is
 * active. It then adds one chip per MicQualityMode and a gain label and slider. The slider owns
 * two cached holders, targetGain and draggingGain, which MicGainSyncEffect, SliderChangeListener
 * and ResetAnimationAction all share. Any other classId draws a navigation bar whose items come
 * from ItemPickerContent with classId 1.
 */
package app.voice;

import J.C1_2;
import J.L0_2;
import J.X0_2;
import J.e1_2;
import J.o1_2;
import J.v1_2;

import androidx.compose.foundation.layout.FillElement;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class MicSettingsContent implements R1.e_2 {
    public final int $r8$classId;
    /**
     * For classId 0 this is the start button's click handler, cast to R1.a_2; for any other
     * classId it is the expanded holder passed on to ItemPickerContent.
     */
    public final Object $onAction;
    /**
     * An AppState for classId 0 and an M.f0_2 tab holder for any other classId, cast without a
     * check.
     */
    public final Object $state;

    public MicSettingsContent(Object obj, int i, Object obj2) {
        this.$r8$classId = i;
        this.$state = obj;
        this.$onAction = obj2;
    }

    @Override // R1.e_2
    public final Object f(Object obj, Object obj2) {
        D1.m_2 unit = D1.m_2.a;
        Object obj3 = this.$onAction;
        Object obj4 = this.$state;
        switch (this.$r8$classId) {
            case 0:
                M.p_2 composer = (M.p_2) obj;
                // The whole card is skipped, with composer.P() called instead, only when the bits
                // under mask 3 equal 2 and composer.B() returns true.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    Y.n_2 modifier = Y.n_2.a;
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                    // Each layout node here repeats one sequence: build its policy, read
                    // composer.P and composer.m(), and call composer.Y(). It then calls
                    // composer.l(nodeFactory) when composer.O is true or composer.h0() otherwise,
                    // and applies the policy, local map, key hash and modifier. The node is closed
                    // later by composer.p(true).
                    w.T_2 headerRowPolicy = w.S_2.a(w.k_2.e, Y.b_2.n, composer, 54);
                    int keyHash = composer.P;
                    M.m0_2 localMap = composer.m();
                    Y.q_2 headerModifier = Y.a_2.d(composer, fillElement);
                    x0.n_2 nodeFactory = x0.i.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    x0.h_2 setMeasurePolicy = x0.i.e;
                    M.d_2.Q(composer, setMeasurePolicy, headerRowPolicy);
                    x0.h_2 setLocalMap = x0.i.d;
                    M.d_2.Q(composer, setLocalMap, localMap);
                    x0.h_2 setKeyHash = x0.i.f;
                    // The key hash is written only when composer.O is true or the cached value
                    // differs from keyHash, so an unchanged hash is not reapplied.
                    if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(keyHash))) {
                        C.Y_2.n(keyHash, composer, keyHash, setKeyHash);
                    }
                    x0.h_2 setModifier = x0.i.c;
                    M.d_2.Q(composer, setModifier, headerModifier);
                    w.u_2 titleColumnPolicy = w.s_2.a(w.k_2.c, Y.b_2.p, composer, 0);
                    int keyHash2 = composer.P;
                    M.m0_2 localMap2 = composer.m();
                    Y.q_2 titleModifier = Y.a_2.d(composer, modifier);
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    M.d_2.Q(composer, setMeasurePolicy, titleColumnPolicy);
                    M.d_2.Q(composer, setLocalMap, localMap2);
                    if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(keyHash2))) {
                        C.Y_2.n(keyHash2, composer, keyHash2, setKeyHash);
                    }
                    M.d_2.Q(composer, setModifier, titleModifier);
                    AppState appState = (AppState) obj4;
                    // The title is one of two fixed strings, chosen by whether connectionMode is
                    // ConnectionType.USB; every other mode, including null, gets the second.
                    String str = appState.connectionMode == ConnectionType.USB ? "\u6709\u7ebf\u9ea6\u514b\u98ce" : "\u65e0\u7ebf\u9ea6\u514b\u98ce";
                    long titleSize = s2.d_2.z(18);
                    C1_2.b(str, null, Controls.colorWhiteText, titleSize, null, L0.l_2.i_2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                    C1_2.b("\u628a\u624b\u673a\u53d8\u6210\u7535\u8111\u7684 48kHz \u4f4e\u5ef6\u8fdf\u9ea6\u514b\u98ce", null, Controls.colorMutedText, s2.d_2.z(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                    // This p(true) closes the title column and the next one closes the header row,
                    // so the status line is emitted inside the header row after the column.
                    composer.p(true);
                    boolean micActive = appState.micActive;
                    boolean micMuted = appState.micMuted;
                    // Three cases: active and muted, active only, and inactive. Muted has no
                    // effect while inactive; for example, micActive=false with micMuted=true gives
                    // the third string with colorMutedText.
                    String statusText = micActive && micMuted ? "\u5df2\u9759\u97f3" : micActive ? "\u6536\u97f3\u4e2d" : "\u5f85\u673a";
                    long mutedText = Controls.colorMutedText;
                    // The status color follows the same three cases: colorLightText when muted,
                    // colorRedAlert when only active, and colorMutedText when inactive.
                    long statusColor = (micActive && micMuted) ? Controls.colorLightText : micActive ? Controls.colorRedAlert : mutedText;
                    Controls.showStatusLine(statusText, statusColor, composer, 0);
                    composer.p(true);
                    w.d_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 12));
                    // Level, peak and dB text come straight from AppState; nothing here scales or
                    // clamps them.
                    Controls.showScaleRuler(appState.micLevel, appState.micPeakLevel, appState.micDbText, composer, 0);
                    w.d_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 14));
                    w.h_2 buttonSpacing = new w.h_2(8);
                    Y.h_2 centerVertically = Y.b_2.m;
                    w.T_2 buttonRowPolicy = w.S_2.a(buttonSpacing, centerVertically, composer, 6);
                    int keyHash3 = composer.P;
                    M.m0_2 localMap3 = composer.m();
                    Y.q_2 buttonRowModifier = Y.a_2.d(composer, modifier);
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    M.d_2.Q(composer, setMeasurePolicy, buttonRowPolicy);
                    M.d_2.Q(composer, setLocalMap, localMap3);
                    if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(keyHash3))) {
                        C.Y_2.n(keyHash3, composer, keyHash3, setKeyHash);
                    }
                    M.d_2.Q(composer, setModifier, buttonRowModifier);
                    w.U_2 rowScope = w.U_2.a_3;
                    // The button stays enabled while the mic is active, even when the link is
                    // down.
                    boolean buttonEnabled = appState.isConnected || micActive;
                    Y.q_2 buttonModifier = androidx.compose.foundation.layout.c_2.d(w.U_2.a(rowScope, modifier), 46);
                    B.d_2 buttonShape = B.e_2.a(12);
                    w.M_2 contentPadding = J.w_2.a;
                    // The first two colors swap on micActive: colorRedAlert with colorWhiteText
                    // while active, and colorDarkText with colorButtonContent otherwise. The last
                    // two colors are fixed.
                    J.v_2 buttonColors = J.w_2.a(micActive ? Controls.colorRedAlert : Controls.colorDarkText, !micActive ? Controls.colorButtonContent : Controls.colorWhiteText, Controls.colorBlueAccent, mutedText, composer, 0);
                    U.a_2 buttonContent = U.f_2.b(-1099201637, new AppStateLabel(appState, 2), composer);
                    // onAction is used directly as the click handler, so for classId 0 the caller
                    // must pass an R1.a_2; AppStateLabel with variant 2 supplies the label.
                    L0_2.b((R1.a_2) obj3, buttonModifier, buttonEnabled, buttonShape, buttonColors, null, null, null, null, buttonContent, composer, 805306368, 480);
                    // This group is closed by the p(false) after the if block, so the U/p pairing
                    // holds whether or not the toggle is emitted.
                    composer.U(-2038760578);
                    // The mute toggle is only shown while the microphone is active.
                    if (micActive) {
                        composer.U(-2038758231);
                        // The ActionDispatcher captures appState, so it is rebuilt when
                        // composer.h(appState) reports a change or the slot is still empty.
                        boolean stateChanged = composer.h(appState);
                        Object cachedToggle = composer.K();
                        if (stateChanged || cachedToggle == M.l_2.a) {
                            cachedToggle = new ActionDispatcher(1, appState);
                            composer.e0(cachedToggle);
                        }
                        composer.p(false);
                        // The toggle's border uses colorLightText while muted and colorBorder
                        // otherwise; its label comes from AppStateLabel variant 3.
                        L0_2.d((R1.a_2) cachedToggle, androidx.compose.foundation.layout.c_2.d(modifier, 46), false, B.e_2.a(12), null, null, s2.d_2.a(1, micMuted ? Controls.colorLightText : Controls.colorBorder), null, null, U.f_2.b(-732665928, new AppStateLabel(appState, 3), composer), composer, 805306416, 436);
                    }
                    composer.p(false);
                    composer.p(true);
                    w.d_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 12));
                    C1_2.b("\u6536\u97f3\u97f3\u8d28\u6a21\u5f0f", null, Controls.colorLabelText, s2.d_2.z(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                    w.d_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 6));
                    w.T_2 qualityRowPolicy = w.S_2.a(new w.h_2(6), centerVertically, composer, 6);
                    int keyHash5 = composer.P;
                    M.m0_2 localMap5 = composer.m();
                    Y.q_2 qualityRowModifier = Y.a_2.d(composer, modifier);
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    M.d_2.Q(composer, setMeasurePolicy, qualityRowPolicy);
                    M.d_2.Q(composer, setLocalMap, localMap5);
                    if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(keyHash5))) {
                        C.Y_2.n(keyHash5, composer, keyHash5, setKeyHash);
                    }
                    M.d_2.Q(composer, setModifier, qualityRowModifier);
                    composer.U(-2038729607);
                    // The loop reads appState.micQualityMode on every pass, including the final
                    // one that breaks, so after the loop micQualityMode holds the current mode for
                    // the description text.
                    Iterator iterator = MicQualityMode.entries.iterator();
                    MicQualityMode micQualityMode;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        micQualityMode = appState.micQualityMode;
                        if (!hasNext) {
                            break;
                        }
                        MicQualityMode option = (MicQualityMode) iterator.next();
                        boolean selected = micQualityMode == option;
                        composer.U(-185172800);
                        // Each option keeps its own cached ActionDispatcher, rebuilt when the option
                        // changes.
                        boolean optionChanged = composer.f(option);
                        Object cachedSelect = composer.K();
                        if (optionChanged || cachedSelect == M.l_2.a) {
                            cachedSelect = new ActionDispatcher(2, option);
                            composer.e0(cachedSelect);
                        }
                        composer.p(false);
                        // A selected chip gets colorOrangeAccent and a border from f0.u_2.b(0.3f,
                        // colorDarkText); the others get colorBlueAccent and colorBorder.
                        // StatusLabel variant 0 draws the chip text.
                        v1_2.b((R1.a_2) cachedSelect, w.U_2.a(rowScope, modifier), false, B.e_2.a(9), selected ? Controls.colorOrangeAccent : Controls.colorBlueAccent, 0L, 0.0f, s2.d_2.a(1, selected ? f0.u_2.b(0.3f, Controls.colorDarkText) : Controls.colorBorder), null, U.f_2.b(837294203, new StatusLabel(option, selected, 0), composer), composer, 0, 740);
                    }
                    composer.p(false);
                    composer.p(true);
                    float smallGap = 4;
                    w.d_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, smallGap));
                    // Shows the description of the mode read during the loop, which is the same
                    // mode used to mark the selected chip.
                    C1_2.b(micQualityMode.description, null, Controls.colorMutedText, s2.d_2.z(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                    w.d_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 8));
                    composer.U(356811653);
                    Object cachedGain = composer.K();
                    if (cachedGain == M.l_2.a) {
                        // targetGain is seeded from micGain only when its slot is empty and is not
                        // reset here afterwards; MicGainSyncEffect copies micGain into it while no
                        // drag is active.
                        cachedGain = M.d_2.G(appState.micGain);
                        composer.e0(cachedGain);
                    }
                    M.e0_2 targetGain = (M.e0_2) cachedGain;
                    composer.p(false);
                    composer.U(356814296);
                    Object cachedDragging = composer.K();
                    if (cachedDragging == M.l_2.a) {
                        // draggingGain starts as FALSE and is created once; it is the flag
                        // MicGainSyncEffect checks before overwriting targetGain.
                        cachedDragging = M.d_2.I(Boolean.FALSE, M.V_2.i_2);
                        composer.e0(cachedDragging);
                    }
                    M.b0_2 draggingGain = (M.b0_2) cachedDragging;
                    composer.p(false);
                    composer.U(356816808);
                    boolean appStateChanged = composer.h(appState);
                    Object cachedEffect = composer.K();
                    // The effect is rebuilt when composer.h reports that appState changed, since
                    // it captures appState; both holders are cached once, so they need no rebuild
                    // check.
                    if (appStateChanged || cachedEffect == M.l_2.a) {
                        cachedEffect = new MicGainSyncEffect(appState, draggingGain, targetGain, null);
                        composer.e0(cachedEffect);
                    }
                    composer.p(false);
                    M.d_2.d(composer, (R1.e_2) cachedEffect, Float.valueOf(appState.micGain));
                    FillElement fillElement2 = androidx.compose.foundation.layout.c_2.a;
                    w.T_2 gainRowPolicy = w.S_2.a(w.k_2.e, centerVertically, composer, 6);
                    int keyHash4 = composer.P;
                    M.m0_2 localMap4 = composer.m();
                    Y.q_2 gainRowModifier = Y.a_2.d(composer, fillElement2);
                    x0.n_2 nodeFactory2 = x0.i.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory2);
                    } else {
                        composer.h0();
                    }
                    M.d_2.Q(composer, setMeasurePolicy, gainRowPolicy);
                    M.d_2.Q(composer, setLocalMap, localMap4);
                    if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(keyHash4))) {
                        C.Y_2.n(keyHash4, composer, keyHash4, setKeyHash);
                    }
                    M.d_2.Q(composer, setModifier, gainRowModifier);
                    C1_2.b("\u9ea6\u514b\u98ce\u589e\u76ca", null, Controls.colorLabelText, s2.d_2.z(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                    // Uses Locale.US so the decimal separator is always a dot, and %.1f keeps one
                    // decimal; for example, a gain of 2.0 shows as 2.0x.
                    C1_2.b(String.format(Locale.US, "%.1fx", Arrays.copyOf(new Object[]{Float.valueOf(targetGain.g())}, 1)), null, Controls.colorWhiteText, s2.d_2.z(12), null, null, L0.r_2.c, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 130994);
                    composer.p(true);
                    // The slider value comes from targetGain, the same holder shown in the label,
                    // and the bounds 0.2f to 3.0f go in as gainRange.
                    float gain = targetGain.g();
                    X1.a_2 gainRange = new X1.a_2(0.2f, 3.0f);
                    e1_2 sliderDefaults = e1_2.a_3;
                    X0_2 sliderColors = e1_2.c(Controls.colorDarkText, Controls.colorDarkText, Controls.colorOrangeAccent, composer);
                    composer.U(356837690);
                    Object cachedChange = composer.K();
                    // The change listener and the finish action are created once and capture the
                    // same draggingGain and targetGain holders as MicGainSyncEffect.
                    if (cachedChange == M.l_2.a) {
                        cachedChange = new SliderChangeListener(draggingGain, targetGain, 0);
                        composer.e0(cachedChange);
                    }
                    composer.p(false);
                    composer.U(356842262);
                    Object cachedFinish = composer.K();
                    if (cachedFinish == M.l_2.a) {
                        cachedFinish = new ResetAnimationAction(draggingGain, targetGain, 0);
                        composer.e0(cachedFinish);
                    }
                    composer.p(false);
                    o1_2.b(gain, (R1.c_2) cachedChange, null, false, gainRange, 0, (R1.a_2) cachedFinish, sliderColors, null, composer, 1572912);
                    // Windows desktop without the virtual audio cable: show a hint.
                    if (appState.isConnected && Intrinsics.areEqual(appState.desktopPlatform, "win32") && !appState.desktopDriverReady) {
                        // The hint appears only when connected, desktopPlatform equals win32 and
                        // desktopDriverReady is false; areEqual also handles a null platform
                        // without throwing.
                        w.d_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, smallGap));
                        C1_2.b("\u63d0\u793a\uff1aWindows \u7aef\u5c1a\u672a\u68c0\u6d4b\u5230\u865a\u62df\u97f3\u9891\u7ebf\uff08VB-Cable\uff09\uff0c\u58f0\u97f3\u5c06\u8f93\u51fa\u81f3\u9ed8\u8ba4\u64ad\u653e\u901a\u9053\uff0c\u88c5\u597d VB-Cable \u540e\u53ef\u81ea\u52a8\u63a5\u7ba1\u7cfb\u7edf\u9ea6\u514b\u98ce\u3002", null, Controls.colorLightText, s2.d_2.y(11.5d), null, null, null, 0L, null, null, s2.d_2.z(16), 0, false, 0, 0, null, null, composer, 3462, 6, 130034);
                    }
                } else {
                    composer.P();
                }
                return unit;
            default:
                M.p_2 navComposer = (M.p_2) obj;
                // Same skip test as body 0: composer.P() replaces the bar only when the bits under
                // mask 3 equal 2 and navComposer.B() returns true.
                if ((((Number) obj2).intValue() & 3) != 2 || !navComposer.B()) {
                    long background = Controls.colorBackground;
                    // In this branch onAction carries the expanded holder and state carries the
                    // selected-tab holder; both are forwarded to ItemPickerContent with classId 1,
                    // which emits the three navigation items on colorBackground.
                    M.b0_2 expanded = (M.b0_2) obj3;
                    M.f0_2 selectedTab = (M.f0_2) obj4;
                    J.q0_2.a(null, background, 0L, 0, null, U.f_2.b(-761398568, new ItemPickerContent(selectedTab, expanded, 1), navComposer), navComposer, 199728);
                } else {
                    navComposer.P();
                }
                return unit;
        }
    }
}
