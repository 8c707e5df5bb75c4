/*
 * Draws one of three cards from a kind code and a captured state object, all through the single
 * callback f. Each branch casts composerObj and decides from changedObj and composer.B() whether
 * to emit anything. When it does emit, it builds nested rows and columns with one repeated
 * node-emission sequence. Handlers, state holders and an effect are kept in composer slots and
 * built only when a slot holds the empty sentinel. The speaker card also keeps a local gain value
 * and a dragging flag, which its slider callbacks and a gain sync effect share.
 */
package app.voice;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import J.C1_2;
import J.L0_2;
import J.X0_2;
import J.e1_2;
import J.o1_2;
import J.w1_2;

import M.S0_2;

import androidx.compose.foundation.layout.FillElement;

/**
 * Renders one of three pieces of content chosen by kind. Kind 0 is the notification settings card
 * and kind 1 the speaker playback card; both need state to be an AppState. Any other kind
 * draws a single text line and needs state to be a String. A mismatched state fails with a
 * ClassCastException on the first render that isn't skipped.
 */
public final class ContentRenderer implements R1.e_2 {
    /**
     * Picks the branch in f. 0 and 1 pick the two AppState cards, and every other value, negatives
     * included, goes to the plain-text branch.
     */
    public final int kind;
    /**
     * Never null-checked or cast here. f copies it to a local, and each branch casts it only at
     * the point where it first needs it.
     */
    public final Object state;

    /**
     * Stores both values as given with no check, so a kind/state mismatch shows up only inside f.
     */
    public ContentRenderer(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * Every branch returns the same unit object from D1.m_2.a, whether it emits content or takes
     * the skip path, so the caller cannot tell which path ran.
     */
    @Override
    public final Object f(Object composerObj, Object changedObj) {
        // Sentinel compared by reference with each composer.K() result below. Only on a match is a
        // new handler, state holder or effect built and handed to composer.e0; otherwise the
        // object K() returned is cast and used.
        M.V_2 empty = M.l_2.a;
        Y.n_2 modifier = Y.n_2.a;
        D1.m_2 unit = D1.m_2.a;
        Object captured = state;
        switch (this.kind) {
            case 0:
                {
                    // Notification settings card
                    M.p_2 composer = (M.p_2) composerObj;
                    // Skip test: the low two bits of changedObj must equal 2, and composer.B()
                    // must return true. For example, changed 6 (binary 110) gives 2 and can skip,
                    // while 7 gives 3 and always draws. On the skip path only composer.P() runs.
                    if ((((Number) changedObj).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                        w.T_2 rowPolicy = w.S_2.a(w.k_2.e, Y.b_2.n, composer, 54);
                        // The key, local map and modifier for this row are all taken before
                        // composer.Y(). Every node in this method keeps that same order.
                        int rowKey = composer.P;
                        M.m0_2 rowLocalMap = composer.m();
                        Y.q_2 rowModifier = Y.a_2.d(composer, fillMaxWidth);
                        x0.n_2 constructor = x0.i.b;
                        // Sequence used for every layout node in f: Y(), then l(constructor) when
                        // composer.O is true or h0() otherwise, then Q for the measure policy, the
                        // local map, the key when needed, and the modifier. Each Y() is matched by
                        // a later p(true), and that pairing gives the nesting of rows and columns.
                        composer.Y();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.h0();
                        }
                        x0.h_2 setMeasurePolicy = x0.i.e;
                        M.d_2.Q(composer, setMeasurePolicy, rowPolicy);
                        x0.h_2 setLocalMap = x0.i.d;
                        M.d_2.Q(composer, setLocalMap, rowLocalMap);
                        x0.h_2 setCompositeKey = x0.i.f;
                        // The composite key setter runs only when composer.O is true or K()
                        // returns something other than rowKey.
                        if (composer.O || !Intrinsics.areEqual(composer.K(), rowKey)) {
                            C.Y_2.n(rowKey, composer, rowKey, setCompositeKey);
                        }
                        x0.h_2 setModifier = x0.i.c;
                        M.d_2.Q(composer, setModifier, rowModifier);
                        w.U_2 rowScope = w.U_2.a_3;
                        // The inner column's modifier comes from w.U_2.a on the row scope. The
                        // test-push button below gets its modifier the same way.
                        Y.q_2 weightedModifier = w.U_2.a(rowScope, modifier);
                        w.u_2 columnPolicy = w.s_2.a(w.k_2.c, Y.b_2.p, composer, 0);
                        int columnKey = composer.P;
                        M.m0_2 columnLocalMap = composer.m();
                        Y.q_2 columnModifier = Y.a_2.d(composer, weightedModifier);
                        composer.Y();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.h0();
                        }
                        M.d_2.Q(composer, setMeasurePolicy, columnPolicy);
                        M.d_2.Q(composer, setLocalMap, columnLocalMap);
                        if (composer.O || !Intrinsics.areEqual(composer.K(), columnKey)) {
                            C.Y_2.n(columnKey, composer, columnKey, setCompositeKey);
                        }
                        M.d_2.Q(composer, setModifier, columnModifier);
                        // Throughout f, whole-number sizes go through s2.d_2.z and fractional ones
                        // such as 11.5 go through s2.d_2.y.
                        long titleSize = s2.d_2.z(15);
                        L0.l_2 bold = L0.l_2.i_2;
                        C1_2.b("本地推送通知", null, Controls.colorWhiteText, titleSize, null, bold, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
                        w.d_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 2));
                        // The cast comes after the title text has been emitted, so a non-AppState
                        // state throws partway through this card, not before it starts.
                        AppState uiState = (AppState) captured;
                        String description = uiState.notificationsEnabled
                                ? "Android 版采用局域网 / USB 本地直推（无第三方推送 SDK，零云端中转）"
                                : "已关闭任务提醒与通知响铃";
                        // The description colour is colorGrayText in both cases. Only the wording
                        // follows notificationsEnabled.
                        long descriptionSize = s2.d_2.y(11.5);
                        C1_2.b(description, null, Controls.colorGrayText, descriptionSize, null, null, null, 0L, null, null,
                                s2.d_2.z(16), 0, false, 0, 0, null, null, composer, 3456, 6, 130034);
                        // Matches the column's Y(), so the switch that follows lands in the outer
                        // row next to the text column.
                        composer.p(true);
                        // 10 is reused for the spacer after the switch row, the gap before the
                        // buttons and the corner shape of all three buttons.
                        float spacing = 10;
                        w.d_2.a(composer, androidx.compose.foundation.layout.c_2.l(spacing));
                        // Every U(...) in f is matched by a later p(false). This pair wraps only
                        // the cached switch handler lookup.
                        composer.U(-1662731172);
                        Object checkedHandler = composer.K();
                        if (checkedHandler == empty) {
                            // ScanResultHandler gets only the int 3 and no reference to uiState
                            // from this card.
                            checkedHandler = new ScanResultHandler(3);
                            composer.e0(checkedHandler);
                        }
                        R1.c_2 onCheckedChange = (R1.c_2) checkedHandler;
                        composer.p(false);
                        long darkText = Controls.colorDarkText;
                        long lightText = Controls.colorLightText;
                        long transparent = f0.u_2.f;
                        float switchToken = L.p_2.a;
                        long checkedIconColor = J.H.d(11, composer);
                        long uncheckedThumbColor = J.H.d(24, composer);
                        long uncheckedTrackColor = J.H.d(39, composer);
                        long uncheckedBorderColor = J.H.d(24, composer);
                        long uncheckedIconColor = J.H.d(39, composer);
                        // Every disabled colour follows one recipe. A J.H.d token colour is passed
                        // with alpha 0.12 or 0.38 (1.0 for this base) to f0.u_2.b. The result is
                        // then combined by f0.J_2.l with field p of the J.F_2 read through
                        // composer.k(colorSchemeLocal).
                        long disabledBase = f0.u_2.b(1.0F, J.H.d(35, composer));
                        S0_2 colorSchemeLocal = J.H.a;
                        long disabledCheckedThumbColor = f0.J_2.l(disabledBase, ((J.F_2) composer.k(colorSchemeLocal)).p);
                        long disabledCheckedTrackColor = f0.J_2.l(f0.u_2.b(0.12F, J.H.d(18, composer)), ((J.F_2) composer.k(colorSchemeLocal)).p);
                        long disabledCheckedIconColor = f0.J_2.l(f0.u_2.b(0.38F, J.H.d(18, composer)), ((J.F_2) composer.k(colorSchemeLocal)).p);
                        long disabledUncheckedThumbColor = f0.J_2.l(f0.u_2.b(0.38F, J.H.d(18, composer)), ((J.F_2) composer.k(colorSchemeLocal)).p);
                        long disabledUncheckedTrackColor = f0.J_2.l(f0.u_2.b(0.12F, J.H.d(39, composer)), ((J.F_2) composer.k(colorSchemeLocal)).p);
                        long disabledUncheckedBorderColor = f0.J_2.l(f0.u_2.b(0.12F, J.H.d(18, composer)), ((J.F_2) composer.k(colorSchemeLocal)).p);
                        long disabledUncheckedIconColor = f0.J_2.l(f0.u_2.b(0.38F, J.H.d(39, composer)), ((J.F_2) composer.k(colorSchemeLocal)).p);
                        // The constructor takes sixteen colours by position, and transparent fills
                        // both the third and the eleventh slot. Reordering the arguments silently
                        // changes which state gets which colour.
                        w1_2 switchColors = new w1_2(darkText, lightText, transparent, checkedIconColor, uncheckedThumbColor,
                                uncheckedTrackColor, uncheckedBorderColor, uncheckedIconColor, disabledCheckedThumbColor,
                                disabledCheckedTrackColor, transparent, disabledCheckedIconColor, disabledUncheckedThumbColor,
                                disabledUncheckedTrackColor, disabledUncheckedBorderColor, disabledUncheckedIconColor);
                        // The checked value comes straight from uiState.notificationsEnabled, so
                        // the switch changes only when a new AppState arrives.
                        androidx.compose.material3.a_2.a(uiState.notificationsEnabled, onCheckedChange, null, null, false,
                                switchColors, null, composer, 48);
                        // Matches the outer row's Y(). The spacer and button row that follow are
                        // emitted outside that row.
                        composer.p(true);
                        w.d_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, spacing));
                        float buttonGap = 8;
                        // Buttons are spaced by w.h_2(buttonGap), that is 8. The same 8 is reused
                        // for the gap above the feedback text.
                        w.T_2 buttonRowPolicy = w.S_2.a(new w.h_2(buttonGap), Y.b_2.m, composer, 6);
                        int buttonRowKey = composer.P;
                        M.m0_2 buttonRowLocalMap = composer.m();
                        Y.q_2 buttonRowModifier = Y.a_2.d(composer, modifier);
                        composer.Y();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.h0();
                        }
                        M.d_2.Q(composer, setMeasurePolicy, buttonRowPolicy);
                        M.d_2.Q(composer, setLocalMap, buttonRowLocalMap);
                        if (composer.O || !Intrinsics.areEqual(composer.K(), buttonRowKey)) {
                            C.Y_2.n(buttonRowKey, composer, buttonRowKey, setCompositeKey);
                        }
                        M.d_2.Q(composer, setModifier, buttonRowModifier);
                        Y.q_2 toggleModifier = w.U_2.a(rowScope, modifier);
                        w.M_2 buttonPadding = J.w_2.a;
                        J.v_2 toggleColors = J.w_2.a(Controls.colorPrimary, darkText, Controls.colorDisabled,
                                Controls.colorMutedText, composer, 0);
                        B.d_2 toggleShape = B.e_2.a(spacing);
                        composer.U(-1662715920);
                        Object toggleClick = composer.K();
                        if (toggleClick == empty) {
                            toggleClick = new UiActionTask(0);
                            composer.e0(toggleClick);
                        }
                        R1.a_2 onToggleClick = (R1.a_2) toggleClick;
                        composer.p(false);
                        U.a_2 toggleLabel = ComposableSingletons.testPushLabel;
                        // notificationsEnabled fills the argument slot that the speaker card fills
                        // with buttonEnabled, so this button follows the switch value.
                        L0_2.b(onToggleClick, toggleModifier, uiState.notificationsEnabled, toggleShape, toggleColors, null,
                                null, null, null, toggleLabel, composer, 805306374, 480);
                        float borderWidth = 1;
                        long borderColor = Controls.colorBorder;
                        s.u_2 secondaryBorder = s2.d_2.a(borderWidth, borderColor);
                        B.d_2 secondaryShape = B.e_2.a(spacing);
                        composer.U(-1662691984);
                        Object secondaryClick = composer.K();
                        if (secondaryClick == empty) {
                            // Each UiActionTask gets only an int: 0 for the test-push button, 1
                            // here, 2 for clear and 3 for speaker playback.
                            secondaryClick = new UiActionTask(1);
                            composer.e0(secondaryClick);
                        }
                        R1.a_2 onSecondaryClick = (R1.a_2) secondaryClick;
                        composer.p(false);
                        L0_2.d(onSecondaryClick, null, false, secondaryShape, null, null, secondaryBorder, null, null,
                                ComposableSingletons.syncLabel, composer, 806879238, 438);
                        // This U(...) and the p(false) after the if enclose the optional button,
                        // so the pairing holds whether alerts is empty or not. The inner U/p pair
                        // wraps only the handler lookup.
                        composer.U(-1662681688);
                        // Extra button only while there are pending entries
                        if (!uiState.alerts.isEmpty()) {
                            s.u_2 clearBorder = s2.d_2.a(borderWidth, borderColor);
                            B.d_2 clearShape = B.e_2.a(spacing);
                            composer.U(-1662678540);
                            Object clearClick = composer.K();
                            if (clearClick == empty) {
                                clearClick = new UiActionTask(2);
                                composer.e0(clearClick);
                            }
                            R1.a_2 onClearClick = (R1.a_2) clearClick;
                            composer.p(false);
                            L0_2.d(onClearClick, null, false, clearShape, null, null, clearBorder, null, null,
                                    ComposableSingletons.clearLabel, composer, 806879238, 438);
                        }
                        composer.p(false);
                        // Matches the button row's Y(), so the feedback text below is emitted
                        // outside the row.
                        composer.p(true);
                        String message = uiState.lastPushTestFeedback;
                        // A null message shows nothing, and so does a message for which isBlank
                        // returns true.
                        if (message != null && !StringsKt.isBlank(message)) {
                            // The prefix match passes false for ignoreCase, and a match selects
                            // colorRedAlert below. Every other non-blank message is drawn in
                            // lightText.
                            boolean warning = StringsKt.startsWith(message, "\u26a0\ufe0f", false);
                            w.d_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, buttonGap));
                            long messageSize = s2.d_2.y(11.5);
                            long messageColor = warning ? Controls.colorRedAlert : lightText;
                            // Reads lastPushTestFeedback again instead of using message. Both come
                            // from the same field of the same uiState in this pass.
                            C1_2.b(uiState.lastPushTestFeedback, null, messageColor, messageSize, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    // Speaker playback card
                    M.p_2 composer = (M.p_2) composerObj;
                    // Same skip test as the notification card.
                    if ((((Number) changedObj).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                        w.f_2 spaceBetween = w.k_2.e;
                        w.T_2 rowPolicy = w.S_2.a(spaceBetween, Y.b_2.n, composer, 54);
                        int rowKey = composer.P;
                        M.m0_2 rowLocalMap = composer.m();
                        Y.q_2 rowModifier = Y.a_2.d(composer, fillMaxWidth);
                        x0.n_2 constructor = x0.i.b;
                        composer.Y();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.h0();
                        }
                        x0.h_2 setMeasurePolicy = x0.i.e;
                        M.d_2.Q(composer, setMeasurePolicy, rowPolicy);
                        x0.h_2 setLocalMap = x0.i.d;
                        M.d_2.Q(composer, setLocalMap, rowLocalMap);
                        x0.h_2 setCompositeKey = x0.i.f;
                        if (composer.O || !Intrinsics.areEqual(composer.K(), rowKey)) {
                            C.Y_2.n(rowKey, composer, rowKey, setCompositeKey);
                        }
                        x0.h_2 setModifier = x0.i.c;
                        M.d_2.Q(composer, setModifier, rowModifier);
                        // Unlike the notification card, this column takes the plain modifier, not
                        // one from w.U_2.a.
                        w.u_2 columnPolicy = w.s_2.a(w.k_2.c, Y.b_2.p, composer, 0);
                        int columnKey = composer.P;
                        M.m0_2 columnLocalMap = composer.m();
                        Y.q_2 columnModifier = Y.a_2.d(composer, modifier);
                        composer.Y();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.h0();
                        }
                        M.d_2.Q(composer, setMeasurePolicy, columnPolicy);
                        M.d_2.Q(composer, setLocalMap, columnLocalMap);
                        if (composer.O || !Intrinsics.areEqual(composer.K(), columnKey)) {
                            C.Y_2.n(columnKey, composer, columnKey, setCompositeKey);
                        }
                        M.d_2.Q(composer, setModifier, columnModifier);
                        // As in kind 0, the cast comes after the node setup, so a wrong state type
                        // fails after the row and column have been started.
                        AppState uiState = (AppState) captured;
                        // Only ConnectionType.USB gives the wired title. Every other mode,
                        // including null, gives the wireless title.
                        String title = uiState.connectionMode == ConnectionType.USB ? "有线音箱" : "无线音箱";
                        long titleSize = s2.d_2.z(18);
                        L0.l_2 bold = L0.l_2.i_2;
                        long titleColor = Controls.colorWhiteText;
                        C1_2.b(title, null, titleColor, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 200064, 0, 131026);
                        long subtitleSize = s2.d_2.z(12);
                        long mutedColor = Controls.colorMutedText;
                        C1_2.b("无损 48kHz 立体声接收电脑全部声音", null, mutedColor, subtitleSize, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                        // Closes the title column. The status line follows as the row's next
                        // child, and the p(true) after it closes the row.
                        composer.p(true);
                        boolean playing = uiState.speakerActive;
                        // The status badge, the button's container colour and the button label all
                        // follow uiState.speakerActive.
                        String statusText = playing ? "播放中" : "已停止";
                        long statusColor;
                        if (playing) {
                            statusColor = Controls.colorLightText;
                        } else {
                            statusColor = mutedColor;
                        }
                        Controls.showStatusLine(statusText, statusColor, composer, 0);
                        composer.p(true);
                        // 12 is used for the gaps above and below the play button and for its
                        // corner shape.
                        float sectionGap = 12;
                        w.d_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, sectionGap));
                        // The ruler takes three AppState values: speakerLevel, speakerPeakLevel
                        // and the preformatted speakerDbText.
                        float meterLevel = uiState.speakerPeakLevel;
                        String meterLabel = uiState.speakerDbText;
                        Controls.showScaleRuler(uiState.speakerLevel, meterLevel, meterLabel, composer, 0);
                        w.d_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 14));
                        // Only the case of not connected and stopped disables the button. A
                        // stopped speaker with isConnected true stays clickable, and so does a
                        // playing one after isConnected turns false.
                        boolean buttonEnabled = uiState.isConnected || playing;
                        Y.q_2 buttonModifier = androidx.compose.foundation.layout.c_2.d(fillMaxWidth, 46);
                        B.d_2 buttonShape = B.e_2.a(sectionGap);
                        w.M_2 buttonPadding = J.w_2.a;
                        // The container colour is colorLightText while playing and colorPrimary
                        // when stopped. The other three colours are fixed.
                        J.v_2 buttonColors = J.w_2.a(playing ? Controls.colorLightText : Controls.colorPrimary,
                                Controls.colorDarkText, Controls.colorDisabled, mutedColor, composer, 0);
                        composer.U(356914141);
                        Object playClick = composer.K();
                        if (playClick == empty) {
                            // UiActionTask(3) carries no reference to uiState. Only the label
                            // below reads the current state.
                            playClick = new UiActionTask(3);
                            composer.e0(playClick);
                        }
                        R1.a_2 onPlayClick = (R1.a_2) playClick;
                        composer.p(false);
                        L0_2.b(onPlayClick, buttonModifier, buttonEnabled, buttonShape, buttonColors, null, null, null, null,
                                U.f_2.b(-1406282569, new AppStateLabel(uiState, 4), composer), composer, 805306422, 480);
                        w.d_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, sectionGap));
                        composer.U(356946443);
                        // The local gain state is seeded from uiState.speakerVolume only when the
                        // slot is first filled. After that, later state gains reach it only
                        // through the sync effect below.
                        Object gainStateObj = composer.K();
                        // gain is read on every pass, but it seeds the holder only when the slot
                        // is empty. On later passes it feeds only gainKey.
                        float gain = uiState.speakerVolume;
                        if (gainStateObj == empty) {
                            gainStateObj = M.d_2.G(gain);
                            composer.e0(gainStateObj);
                        }
                        M.e0_2 gainState = (M.e0_2) gainStateObj;
                        composer.p(false);
                        composer.U(356949240);
                        Object draggingObj = composer.K();
                        if (draggingObj == empty) {
                            // The dragging flag starts as Boolean.FALSE. The same object goes to
                            // the sync effect and to both slider callbacks.
                            draggingObj = M.d_2.I(Boolean.FALSE, M.V_2.i_2);
                            composer.e0(draggingObj);
                        }
                        M.b0_2 dragging = (M.b0_2) draggingObj;
                        composer.p(false);
                        // Boxed copy of speakerVolume, passed as the key to M.d_2.d together with
                        // the effect.
                        Float gainKey = gain;
                        composer.U(356951948);
                        // The effect object is rebuilt when composer.h(uiState) returns true or
                        // the slot is empty, so it holds the uiState of the pass that built it.
                        boolean stateChanged = composer.h(uiState);
                        Object effectObj = composer.K();
                        if (stateChanged || effectObj == empty) {
                            // Shares dragging and gainState with the slider callbacks. The fourth
                            // argument is passed as null.
                            effectObj = new PlaybackGainSyncEffect(uiState, dragging, gainState, null);
                            composer.e0(effectObj);
                        }
                        R1.e_2 gainEffect = (R1.e_2) effectObj;
                        composer.p(false);
                        // Re-sync the local gain whenever the state's gain changes
                        M.d_2.d(composer, gainEffect, gainKey);
                        w.T_2 gainRowPolicy = w.S_2.a(spaceBetween, Y.b_2.m, composer, 6);
                        int gainRowKey = composer.P;
                        M.m0_2 gainRowLocalMap = composer.m();
                        Y.q_2 gainRowModifier = Y.a_2.d(composer, fillMaxWidth);
                        composer.Y();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.h0();
                        }
                        M.d_2.Q(composer, setMeasurePolicy, gainRowPolicy);
                        M.d_2.Q(composer, setLocalMap, gainRowLocalMap);
                        if (composer.O || !Intrinsics.areEqual(composer.K(), gainRowKey)) {
                            C.Y_2.n(gainRowKey, composer, gainRowKey, setCompositeKey);
                        }
                        M.d_2.Q(composer, setModifier, gainRowModifier);
                        long labelSize = s2.d_2.z(12);
                        C1_2.b("手机端播放增益", null, Controls.colorGrayText, labelSize, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                        // The percent text truncates instead of rounding. A gain of 0.759 gives
                        // 75.9 and prints 75%, and the range top, 1.8, prints 180%.
                        C1_2.b((int) (gainState.g() * 100) + "%", null, titleColor, s2.d_2.z(12), null, null, L0.r_2.c, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 130994);
                        composer.p(true);
                        // The slider and the percent label both read the local gainState, not
                        // uiState.speakerVolume, so in a given pass they show the same value.
                        float sliderValue = gainState.g();
                        // Range 0 to 1.8, which the percent label shows as 0% to 180%.
                        X1.a_2 gainRange = new X1.a_2(0.0F, 1.8F);
                        e1_2 sliderDefaults = e1_2.a_3;
                        X0_2 sliderColors = e1_2.c(Controls.colorPrimary, Controls.colorLightText, Controls.colorTrack, composer);
                        composer.U(356972536);
                        Object valueChange = composer.K();
                        if (valueChange == empty) {
                            // Both slider callbacks are built only when their slots are empty.
                            // Each takes the same dragging and gainState objects as the effect,
                            // plus a trailing 1.
                            valueChange = new SliderChangeListener(dragging, gainState, 1);
                            composer.e0(valueChange);
                        }
                        R1.c_2 onValueChange = (R1.c_2) valueChange;
                        composer.p(false);
                        composer.U(356977050);
                        Object valueChangeFinished = composer.K();
                        if (valueChangeFinished == empty) {
                            valueChangeFinished = new ResetAnimationAction(dragging, gainState, 1);
                            composer.e0(valueChangeFinished);
                        }
                        R1.a_2 onValueChangeFinished = (R1.a_2) valueChangeFinished;
                        composer.p(false);
                        o1_2.b(sliderValue, onValueChange, null, false, gainRange, 0, onValueChangeFinished, sliderColors,
                                null, composer, 1572912);
                    }
                    return unit;
                }
            default:
                {
                    // Plain text line
                    M.p_2 composer = (M.p_2) composerObj;
                    if ((((Number) changedObj).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        // Same pairing as the notification description: a fractional size through
                        // s2.d_2.y, and a whole-number value through s2.d_2.z in the eleventh
                        // argument.
                        long textSize = s2.d_2.y(12.5);
                        long textColor = Controls.colorGrayText;
                        long lineHeight = s2.d_2.z(18);
                        // The String cast happens only here, so a non-String state fails at this
                        // call and never on the skip path.
                        C1_2.b((String) captured, null, textColor, textSize, null, null, null, 0L, null, null, lineHeight,
                                0, false, 0, 0, null, null, composer, 3456, 6, 130034);
                    }
                    return unit;
                }
        }
    }
}
