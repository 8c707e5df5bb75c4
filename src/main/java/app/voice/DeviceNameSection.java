/*
 * Builds parts of a dialog for renaming a paired computer, chosen by mode. Mode 0 lays out a row
 * with a confirm button running DeviceLongPressAction(device, nameState, 1) and a cancel button
 * running ResetAction(nameState, 5). Any other mode lays out a column spaced by 8. It holds a
 * description naming the computer's platform, host and port, then a text field bound to nameState
 * through ValueCallback mode 6. Each mode opens its layout with Y() and ends it with p(true) after
 * its children.
 */
package app.voice;

import kotlin.jvm.internal.Intrinsics;

import J.B0_2;
import J.C1_2;
import J.L0_2;

import androidx.compose.foundation.layout.FillElement;

public final class DeviceNameSection implements R1.e_2 {

    public final int mode;

    public final PairedHost deviceInfo;

    public final M.b0_2 nameState;

    public DeviceNameSection(PairedHost device, M.b0_2 nameState, int mode) {
        this.mode = mode;
        this.deviceInfo = device;
        this.nameState = nameState;
    }

    @Override
    public final Object f(Object o, Object o1) {
        D1.m_2 unit = D1.m_2.a;
        M.V_2 empty = M.l_2.a;
        M.b0_2 nameState = this.nameState;
        PairedHost deviceInfo = this.deviceInfo;
        Y.n_2 modifier = Y.n_2.a;
        switch (this.mode) {
            case 0:
                {
                    M.p_2 composer = (M.p_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        w.T_2 rowPolicy = w.S_2.a(w.k_2.a, Y.b_2.m, composer, 0);
                        int compoundKey = composer.P;
                        M.m0_2 localMap = composer.m();
                        Y.q_2 modifierMaterialize = Y.a_2.d(composer, modifier);
                        x0.n_2 nodeFactory = x0.i.b;
                        composer.Y();
                        // composer.O chooses between l(nodeFactory) and h0(); the Q calls that
                        // follow run in both cases.
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        M.d_2.Q(composer, x0.i.e, rowPolicy);
                        M.d_2.Q(composer, x0.i.d, localMap);
                        x0.h_2 setCompositeKeyHash = x0.i.f;
                        // The composite key hash is written when O is true or when K() differs
                        // from the compound key read from P.
                        if (composer.O || !Intrinsics.areEqual(composer.K(), compoundKey)) {
                            C.Y_2.n(compoundKey, composer, compoundKey, setCompositeKeyHash);
                        }
                        M.d_2.Q(composer, x0.i.c, modifierMaterialize);
                        composer.U(-696572965);
                        // Only deviceInfo is checked, not nameState. The confirm action is rebuilt
                        // for a new device but keeps the first nameState holder it captured.
                        boolean changed = composer.f(deviceInfo);
                        Object rememberedValue = composer.K();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new DeviceLongPressAction(deviceInfo, nameState, 1);
                            composer.e0(rememberedValue);
                        }
                        R1.a_2 confirmAction = (R1.a_2) rememberedValue;
                        composer.p(false);
                        L0_2.e(confirmAction, null, false, null, null, null, null, null, null,
                                ComposableSingletons.restoreDefaultLabel, composer, 805306368);
                        composer.U(-696563401);
                        Object rememberedValue2 = composer.K();
                        // The cancel action is created once and never rebuilt, because only the
                        // empty marker is tested.
                        if (rememberedValue2 == empty) {
                            rememberedValue2 = new ResetAction(nameState, 5);
                            composer.e0(rememberedValue2);
                        }
                        R1.a_2 resetAction = (R1.a_2) rememberedValue2;
                        composer.p(false);
                        L0_2.e(resetAction, null, false, null, null, null, null, null, null,
                                ComposableSingletons.cancelLabel, composer, 805306374);
                        // This pairs with Y() above and follows both buttons; keep it after the
                        // last child of the row.
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    M.p_2 composer2 = (M.p_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer2.B()) {
                        composer2.P();
                    } else {
                        w.c_2 arrangement = w.k_2.a;
                        w.u_2 columnPolicy = w.s_2.a(new w.h_2(8), Y.b_2.p, composer2, 6);
                        int compoundKey2 = composer2.P;
                        M.m0_2 localMap2 = composer2.m();
                        Y.q_2 modifierMaterialize2 = Y.a_2.d(composer2, modifier);
                        x0.n_2 nodeFactory2 = x0.i.b;
                        composer2.Y();
                        if (composer2.O) {
                            composer2.l(nodeFactory2);
                        } else {
                            composer2.h0();
                        }
                        M.d_2.Q(composer2, x0.i.e, columnPolicy);
                        M.d_2.Q(composer2, x0.i.d, localMap2);
                        x0.h_2 setCompositeKeyHash2 = x0.i.f;
                        if (composer2.O || !Intrinsics.areEqual(composer2.K(), compoundKey2)) {
                            C.Y_2.n(compoundKey2, composer2, compoundKey2, setCompositeKeyHash2);
                        }
                        M.d_2.Q(composer2, x0.i.c, modifierMaterialize2);
                        String str;
                        String platform = deviceInfo.platform;
                        // Intrinsics.areEqual accepts a null platform, which falls through to the
                        // generic 电脑 label, as does any value other than darwin or win32.
                        if (Intrinsics.areEqual(platform, "darwin")) {
                            str = "Mac";
                        } else if (Intrinsics.areEqual(platform, "win32")) {
                            str = "Windows";
                        } else {
                            str = "电脑";
                        }
                        // For example, platform "win32", host "pc" and port 8443 give 为
                        // Windows（pc:8443）设置更好辨认的备注名称。
                        String description = "为 " + str + "（" + deviceInfo.host + ":" + deviceInfo.port
                                + "）设置更好辨认的备注名称。";
                        long textSize = s2.d_2.z(12);
                        C1_2.b(description, null, Controls.colorGrayText, textSize, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composer2, 3456, 0, 131058);
                        String str3 = (String) nameState.getValue();
                        FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                        composer2.U(-696599436);
                        Object rememberedValue3 = composer2.K();
                        // As with the cancel action, the name field's callback is built once.
                        if (rememberedValue3 == empty) {
                            rememberedValue3 = new ValueCallback(6, nameState);
                            composer2.e0(rememberedValue3);
                        }
                        R1.c_2 onNameChange = (R1.c_2) rememberedValue3;
                        composer2.p(false);
                        // Unlike the fields in ConnectionForm, the label piece screen10 is passed
                        // as the eighth argument rather than the seventh.
                        B0_2.a(str3, onNameChange, fillElement, false, false, null, null, ComposableSingletons.screen10,
                                null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null,
                                composer2, 12583344, 12582912, 0, 8257400);
                        // This pairs with the Y() that began the column and comes after both the
                        // text and the field.
                        composer2.p(true);
                    }
                    return unit;
                }
        }
    }
}
