/*
 * Draws a local permission check card. It shows a heading, then a row for microphone recording and
 * a row for system notifications, each with a grey label and a granted or not-granted status.
 * Below them is a full-width bordered button whose click runs ActionDispatcher(3, context). Both
 * statuses come from booleans passed to the constructor, so the page shows them as they were at
 * construction and makes no permission query of its own.
 */
package app.voice;

import J.C1_2;
import J.L0_2;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.FillElement;

public final class PermissionsPage implements R1.e_2 {

    public final Context context;

    public final boolean micGranted;

    public final boolean notificationsGranted;

    public PermissionsPage(Context context, boolean micGranted, boolean notificationsGranted) {
        this.context = context;
        this.micGranted = micGranted;
        this.notificationsGranted = notificationsGranted;
    }

    @Override
    public final Object f(Object o, Object o1) {
        M.p_2 composer = (M.p_2) o;
        if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            // The heading uses size 15 with L0.l_2.i_2, the statuses use 12 with L0.l_2.h, and the
            // labels pass 12.5 to s2.d_2.y instead of s2.d_2.z.
            long titleSize = s2.d_2.z(15);
            L0.l_2 titleWeight = L0.l_2.i_2;
            C1_2.b("本机权限自检", null, Controls.colorWhiteText, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 200070, 0, 131026);
            Y.n_2 modifier = Y.n_2.a;
            float sectionSpacing = 8;
            w.d_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, sectionSpacing));
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            float rowPadding = 4;
            // Each row is full width with 4 passed to b_2.h. The arrangement w.k_2.e and alignment
            // Y.b_2.m are shared by both rows.
            Y.q_2 modifierPadding = androidx.compose.foundation.layout.b_2.h(fillMaxWidth, 0.0F, rowPadding, 1);
            w.f_2 arrangement = w.k_2.e;
            Y.h_2 alignment = Y.b_2.m;
            w.T_2 rowPolicy = w.S_2.a(arrangement, alignment, composer, 6);
            int compoundKey = composer.P;
            M.m0_2 localMap = composer.m();
            Y.q_2 modifierMaterialize = Y.a_2.d(composer, modifierPadding);
            x0.n_2 nodeFactory = x0.i.b;
            // Start the row node: create it when inserting, reuse it otherwise
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            x0.h_2 setMeasurePolicy = x0.i.e;
            M.d_2.Q(composer, setMeasurePolicy, rowPolicy);
            x0.h_2 setLocalMap = x0.i.d;
            M.d_2.Q(composer, setLocalMap, localMap);
            x0.h_2 setCompositeKeyHash = x0.i.f;
            if (composer.O || !Intrinsics.areEqual(composer.K(), compoundKey)) {
                C.Y_2.n(compoundKey, composer, compoundKey, setCompositeKeyHash);
            }
            x0.h_2 setModifier = x0.i.c;
            M.d_2.Q(composer, setModifier, modifierMaterialize);
            long labelSize = s2.d_2.y(12.5);
            long labelColor = Controls.colorGrayText;
            C1_2.b("麦克风录音权限", null, labelColor, labelSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 3462, 0, 131058);
            // grantedText is kept in a local because the notifications row reuses it. The two rows
            // differ only in their not-granted text: 未授权 for the mic and 未开启 for notifications.
            String grantedText = "已授权";
            boolean micGranted = this.micGranted;
            String str = "未授权";
            if (micGranted) {
                str = "已授权";
            }
            long statusSize = s2.d_2.z(12);
            L0.l_2 statusWeight = L0.l_2.h;
            // In both rows a granted status is drawn in colorLightGray and a missing one in
            // colorLightText.
            C1_2.b(str, null, micGranted ? Controls.colorLightGray : Controls.colorLightText, statusSize, null,
                    statusWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            // This closes the mic row. The notifications row below repeats the same open, set and
            // close steps, reusing the node factory and setter objects taken for the first row.
            composer.p(true);
            Y.q_2 modifierPadding2 = androidx.compose.foundation.layout.b_2.h(fillMaxWidth, 0.0F, rowPadding, 1);
            w.T_2 rowPolicy2 = w.S_2.a(arrangement, alignment, composer, 6);
            int compoundKey2 = composer.P;
            M.m0_2 localMap2 = composer.m();
            Y.q_2 modifierMaterialize2 = Y.a_2.d(composer, modifierPadding2);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            M.d_2.Q(composer, setMeasurePolicy, rowPolicy2);
            M.d_2.Q(composer, setLocalMap, localMap2);
            // The key hash check compares against this row's own key, compoundKey2, which is read
            // after the first row closed.
            if (composer.O || !Intrinsics.areEqual(composer.K(), compoundKey2)) {
                C.Y_2.n(compoundKey2, composer, compoundKey2, setCompositeKeyHash);
            }
            M.d_2.Q(composer, setModifier, modifierMaterialize2);
            C1_2.b("系统通知权限", null, labelColor, s2.d_2.y(12.5), null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
            boolean notificationsGranted = this.notificationsGranted;
            // For example, notificationsGranted false gives 未开启 in colorLightText, and true gives
            // 已授权 in colorLightGray.
            String str2 = !notificationsGranted ? "未开启" : grantedText;
            long statusSize2 = s2.d_2.z(12);
            C1_2.b(str2, null, notificationsGranted ? Controls.colorLightGray : Controls.colorLightText, statusSize2,
                    null, statusWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
                    131026);
            composer.p(true);
            w.d_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, sectionSpacing));
            // The button has a border of width 1 in colorDarkGray built by s2.d_2.a, uses
            // B.e_2.a(10) as its shape, and takes its full width from fillMaxWidth.
            s.u_2 border = s2.d_2.a(1, Controls.colorDarkGray);
            B.d_2 shape = B.e_2.a(10);
            // U() and the p(false) below bracket the click handler. The ActionDispatcher is rebuilt
            // only when composer.h(context) reports a change or nothing is stored yet, so other
            // redraws reuse the same instance.
            composer.U(-696705140);
            Context context = this.context;
            boolean contextChanged = composer.h(context);
            Object rememberedValue = composer.K();
            if (contextChanged || rememberedValue == M.l_2.a) {
                rememberedValue = new ActionDispatcher(3, context);
                composer.e0(rememberedValue);
            }
            R1.a_2 onClick = (R1.a_2) rememberedValue;
            composer.p(false);
            L0_2.d(onClick, fillMaxWidth, false, shape, null, null, border, null, null, ComposableSingletons.permissionLabel,
                    composer, 806879280, 436);
        }
        return D1.m_2.a;
    }
}
