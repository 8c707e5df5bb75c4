/*
 * Composes the paired-computers panel from one AppState snapshot. The panel has a header with the
 * title and a host count, a hint line, a full-width button wired to onBack, one row per saved host
 * when any exist, and an outlined disconnect button shown only while connected. Each row's click,
 * edit and delete callbacks are read from the composer's stored slots and rebuilt only when their
 * keys change. The edit callback writes into selectedDevice and statusText, and the delete
 * callback writes into deviceSelection, so these states are shared with DeviceSelectAction and
 * DeviceLongPressAction.
 */
package app.voice;

import J.C1_2;
import J.L0_2;

import M.Q0_2;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PairingContent implements R1.e_2 {
    public final R1.a_2 onBack;
    public final AppState state;
    public final R1.a_2 onDeviceClick;
    public final M.b0_2 selectedDevice;
    public final M.b0_2 statusText;
    public final M.b0_2 deviceSelection;

    /**
     * actionTask becomes onBack and actionTask2 becomes onDeviceClick. The three state objects are
     * never read here; they are only passed on to the per-row actions.
     */
    public PairingContent(R1.a_2 actionTask, AppState appState, R1.a_2 actionTask2, M.b0_2 mutableState, M.b0_2 mutableState2, M.b0_2 mutableState3) {
        this.onBack = actionTask;
        this.state = appState;
        this.onDeviceClick = actionTask2;
        this.selectedDevice = mutableState;
        this.statusText = mutableState2;
        this.deviceSelection = mutableState3;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        // When the low two bits of the flags equal 2 and composer.B() returns true, only
        // composer.P() runs and nothing below is emitted. Otherwise the whole panel is composed.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            Y.n_2 baseModifier = Y.n_2.a;
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            w.f_2 headerArrangement = w.k_2.e;
            Y.h_2 centerVertically = Y.b_2.n;
            w.T_2 headerPolicy = w.S_2.a(headerArrangement, centerVertically, composer, 54);
            int headerHash = composer.P;
            M.m0_2 headerLocals = composer.m();
            Y.q_2 headerModifier = Y.a_2.d(composer, fillWidth);
            x0.n_2 nodeConstructor = x0.i.b;
            // Each layout node in this method follows the same sequence. Y() runs first, then l
            // with the node constructor when composer.O is true or h0() when it is false. Q is
            // then called with the policy setter and the locals setter. C.Y_2.n runs for the hash
            // only when composer.O is true or K() differs from it, and Q with the modifier setter
            // comes last. A later composer.p(true) matches each such Y() call.
            composer.Y();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.h0();
            }
            x0.h_2 setMeasurePolicy = x0.i.e;
            M.d_2.Q(composer, setMeasurePolicy, headerPolicy);
            x0.h_2 setLocals = x0.i.d;
            M.d_2.Q(composer, setLocals, headerLocals);
            x0.h_2 setHash = x0.i.f;
            if (composer.O || !Intrinsics.areEqual(composer.K(), headerHash)) {
                C.Y_2.n(headerHash, composer, headerHash, setHash);
            }
            x0.h_2 setModifier = x0.i.c;
            M.d_2.Q(composer, setModifier, headerModifier);
            long titleSize = s2.d_2.z(16);
            L0.l_2 titleWeight = L0.l_2.i_2;
            // Title and count share titleWeight. The title uses white at size 16, and the count
            // uses light gray at size 11.
            C1_2.b("已配对电脑", null, Controls.colorWhiteText, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 200070, 0, 131026);
            AppState appState = this.state;
            boolean noSavedHosts = appState.savedHosts.isEmpty();
            List savedHosts = appState.savedHosts;
            // The count reads 待配对 for an empty list; otherwise it is the size followed by 台, so
            // three hosts give "3 台".
            String countText = noSavedHosts ? "待配对" : savedHosts.size() + " 台";
            long countSize = s2.d_2.z(11);
            C1_2.b(countText, null, Controls.colorLightGray, countSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 200064, 0, 131026);
            composer.p(true);
            w.d_2.a(composer, androidx.compose.foundation.layout.c_2.d(baseModifier, 6));
            long hintSize = s2.d_2.z(12);
            C1_2.b("点击任意电脑一键切换；点击铅笔可自定义备注名称（如公司 Mac / 家里 Windows）。",
                    null, Controls.colorGrayText, hintSize, null, null, null, 0L, null, null, s2.d_2.z(17), 0, false, 0, 0, null,
                    null, composer, 3462, 6, 130034);
            // spacing (10) is reused as the gap between sections, as a padding argument on each
            // row, and as the disconnect button's corner size.
            float spacing = 10;
            w.d_2.a(composer, androidx.compose.foundation.layout.c_2.d(baseModifier, spacing));
            w.M_2 contentPadding = J.w_2.a;
            J.v_2 buttonColors = J.w_2.a(Controls.colorDarkText, Controls.colorBlueAccent, 0L, 0L, composer, 12);
            B.d_2 buttonShape = B.e_2.a(11);
            U.a_2 buttonContent = ComposableSingletons.scanAddLabel;
            // onBack is passed directly as this button's handler, with scanAddLabel as its
            // content.
            L0_2.b(this.onBack, fillWidth, false, buttonShape, buttonColors, null, null, null, null, buttonContent, composer,
                    805306416, 484);
            // Each U(key) call in this method is matched by a later p(false). This one closes only
            // after the optional host list, so everything in that list sits between them whether
            // or not hosts exist.
            composer.U(-696927315);
            boolean noHosts = savedHosts.isEmpty();
            // A K() result equal to emptyMarker makes each cached callback below be created and
            // then stored with e0.
            M.V_2 emptyMarker = M.l_2.a;
            // The list column is emitted only for a non-empty savedHosts. An empty list leaves
            // just the header, hint and button.
            if (!noHosts) {
                w.d_2.a(composer, androidx.compose.foundation.layout.c_2.d(baseModifier, spacing));
                // itemSpacing (8) sets the gap between rows and is also passed as a padding
                // argument for each row.
                float itemSpacing = 8;
                w.h_2 listArrangement = new w.h_2(itemSpacing);
                Y.g_2 alignStart = Y.b_2.p;
                w.u_2 listPolicy = w.s_2.a(listArrangement, alignStart, composer, 6);
                int listHash = composer.P;
                M.m0_2 listLocals = composer.m();
                Y.q_2 listModifier = Y.a_2.d(composer, baseModifier);
                composer.Y();
                if (composer.O) {
                    composer.l(nodeConstructor);
                } else {
                    composer.h0();
                }
                M.d_2.Q(composer, setMeasurePolicy, listPolicy);
                M.d_2.Q(composer, setLocals, listLocals);
                if (composer.O || !Intrinsics.areEqual(composer.K(), listHash)) {
                    C.Y_2.n(listHash, composer, listHash, setHash);
                }
                M.d_2.Q(composer, setModifier, listModifier);
                composer.U(-397294264);
                for (PairedHost device : (List<PairedHost>) savedHosts) {
                    boolean sameHost = Intrinsics.areEqual(device.host, appState.serverHost);
                    int port = device.port;
                    // The device is the active one when it matches the current Wi-Fi connection
                    boolean isActive;
                    // For example, with serverHost pc, serverPort 80 and Wi-Fi mode, the entry
                    // pc:80 is active. The entry pc:81, or pc:80 while another mode is in use, is
                    // not.
                    if (sameHost && port == appState.serverPort) {
                        ConnectionType wifi = ConnectionType.WIFI;
                        isActive = appState.connectionMode == wifi;
                    } else {
                        isActive = false;
                    }
                    FillElement rowWidth = androidx.compose.foundation.layout.c_2.a;
                    float corner = 12;
                    Y.q_2 rowBackground = androidx.compose.foundation.a_2.a(U1.a_2.n(rowWidth, B.e_2.a(corner)),
                            isActive ? Controls.colorOrangeAccent : Controls.colorDarkGray, f0.J_2.a_3);
                    float borderWidth = 1;
                    long borderColor;
                    // The border becomes half-alpha light gray only when the row is active and the
                    // app is connected. An active row while disconnected keeps colorBorder.
                    if (isActive && appState.isConnected) {
                        borderColor = f0.u_2.b(0.5F, Controls.colorLightGray);
                    } else {
                        borderColor = Controls.colorBorder;
                    }
                    Y.q_2 rowBorder = p0.c_2.k(rowBackground, borderWidth, borderColor, B.e_2.a(corner));
                    composer.U(-145750363);
                    // The click callback is rebuilt when f reports a change for the device or for
                    // onDeviceClick, or when the slot is still empty. Otherwise the stored
                    // ActionCallback is reused across recompositions.
                    boolean deviceChanged = composer.f(device);
                    R1.a_2 onDeviceClick = this.onDeviceClick;
                    boolean clickInvalid = deviceChanged | composer.f(onDeviceClick);
                    Object clickAction = composer.K();
                    if (clickInvalid || clickAction == emptyMarker) {
                        clickAction = new ActionCallback(device, 2, onDeviceClick);
                        composer.e0(clickAction);
                    }
                    R1.a_2 onClick = (R1.a_2) clickAction;
                    composer.p(false);
                    Y.q_2 rowModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.e(rowBorder, false,
                            null, onClick, 7), spacing, itemSpacing);
                    w.T_2 rowPolicy = w.S_2.a(w.k_2.a, centerVertically, composer, 48);
                    int rowHash = composer.P;
                    M.m0_2 rowLocals = composer.m();
                    Y.q_2 rowMaterialized = Y.a_2.d(composer, rowModifier);
                    x0.n_2 rowConstructor = x0.i.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(rowConstructor);
                    } else {
                        composer.h0();
                    }
                    x0.h_2 rowSetMeasurePolicy = x0.i.e;
                    M.d_2.Q(composer, rowSetMeasurePolicy, rowPolicy);
                    x0.h_2 rowSetLocals = x0.i.d;
                    M.d_2.Q(composer, rowSetLocals, rowLocals);
                    x0.h_2 rowSetHash = x0.i.f;
                    if (composer.O || !Intrinsics.areEqual(composer.K(), rowHash)) {
                        C.Y_2.n(rowHash, composer, rowHash, rowSetHash);
                    }
                    x0.h_2 rowSetModifier = x0.i.c;
                    M.d_2.Q(composer, rowSetModifier, rowMaterialized);
                    w.U_2 rowScope = w.U_2.a_3;
                    // Lazily build and cache the computer icon
                    l0.f_2 computerIcon = p0.c_2.a_3;
                    // p0.c_2.a_3 is a static field, so the icon built for the first row is reused
                    // by every later row and recomposition. The path calls below run only while
                    // that field is null.
                    if (computerIcon == null) {
                        l0.e_2 iconBuilder = new l0.e_2("Rounded.Computer", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = l0.G_2.a;
                        f0.P_2 fill = new f0.P_2(f0.u_2.b);
                        Q0_2 path = new Q0_2(2);
                        path.j(20.0F, 18.0F);
                        path.e(1.1F, 0.0F, 1.99F, -0.9F, 1.99F, -2.0F);
                        path.h(22.0F, 6.0F);
                        path.e(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.f(4.0F);
                        path.e(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.n(10.0F);
                        path.e(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.f(1.0F);
                        path.e(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.k(0.45F, 1.0F, 1.0F, 1.0F);
                        path.g(22.0F);
                        path.e(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.k(-0.45F, -1.0F, -1.0F, -1.0F);
                        path.g(-3.0F);
                        path.c();
                        path.j(5.0F, 6.0F);
                        path.g(14.0F);
                        path.e(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                        path.n(8.0F);
                        path.e(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                        path.f(5.0F);
                        path.e(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                        path.m(7.0F);
                        path.e(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                        path.c();
                        l0.e_2.a(iconBuilder, path.d, fill);
                        computerIcon = iconBuilder.b();
                        p0.c_2.a_3 = computerIcon;
                    }
                    // The icon tint follows the same active-and-connected rule as the border.
                    long iconTint = isActive && appState.isConnected ? Controls.colorLightGray : Controls.colorGrayText;
                    J.U_2.a(computerIcon, null, androidx.compose.foundation.layout.c_2.h(baseModifier, 18), iconTint, composer, 432, 0);
                    w.d_2.a(composer, androidx.compose.foundation.layout.c_2.l(9));
                    Y.q_2 columnWeight = w.U_2.a(rowScope, baseModifier);
                    w.u_2 columnPolicy = w.s_2.a(w.k_2.c, alignStart, composer, 0);
                    int columnHash = composer.P;
                    M.m0_2 columnLocals = composer.m();
                    Y.q_2 columnModifier = Y.a_2.d(composer, columnWeight);
                    composer.Y();
                    if (composer.O) {
                        composer.l(rowConstructor);
                    } else {
                        composer.h0();
                    }
                    M.d_2.Q(composer, rowSetMeasurePolicy, columnPolicy);
                    M.d_2.Q(composer, rowSetLocals, columnLocals);
                    if (composer.O || !Intrinsics.areEqual(composer.K(), columnHash)) {
                        C.Y_2.n(columnHash, composer, columnHash, rowSetHash);
                    }
                    M.d_2.Q(composer, rowSetModifier, columnModifier);
                    String displayName = device.getDisplayName();
                    long nameSize = s2.d_2.y(13.5);
                    L0.l_2 nameWeight = L0.l_2.h;
                    C1_2.b(displayName, null, Controls.colorWhiteText, nameSize, null, nameWeight, null, 0L, null, null, 0L, 2, false, 1,
                            0, null, null, composer, 200064, 3120, 120786);
                    String platform = device.platform;
                    // Known platform strings map to a label, and anything else, including null,
                    // falls back to 电脑. For example, platform win32 with host pc and port 9000
                    // gives "Windows · pc:9000".
                    String subtitle = (Intrinsics.areEqual(platform, "darwin") ? "Mac" : Intrinsics.areEqual(platform, "win32") ? "Windows" : "电脑")
                            + " · " + device.host + ":" + port;
                    long subtitleSize = s2.d_2.z(11);
                    C1_2.b(subtitle, null, Controls.colorSubtitleText, subtitleSize, null, null, L0.r_2.c, 0L, null, null, 0L, 2, false,
                            1, 0, null, null, composer, 3456, 3120, 120754);
                    composer.p(true);
                    composer.U(214339738);
                    // The edit callback is keyed on the device only. The state arguments are fixed
                    // fields of this object, so they are not checked.
                    boolean editInvalid = composer.f(device);
                    Object editAction = composer.K();
                    if (editInvalid || editAction == emptyMarker) {
                        // Kind 0 prefills the text state with the custom name and marks the
                        // device. Because of the argument order, selectedDevice receives the text
                        // and statusText receives the device.
                        editAction = new DeviceSelectAction(device, selectedDevice, statusText, 0);
                        composer.e0(editAction);
                    }
                    R1.a_2 onEdit = (R1.a_2) editAction;
                    composer.p(false);
                    float iconButtonSize = 34;
                    L0_2.c(onEdit, androidx.compose.foundation.layout.c_2.h(baseModifier, iconButtonSize), false, null, null,
                            ComposableSingletons.screen2, composer, 196656, 28);
                    composer.U(214355828);
                    boolean deleteInvalid = composer.f(device);
                    Object deleteAction = composer.K();
                    if (deleteInvalid || deleteAction == emptyMarker) {
                        // Kind 0 only stores the device in deviceSelection. This method never
                        // builds the removing kind of DeviceLongPressAction.
                        deleteAction = new DeviceLongPressAction(device, this.deviceSelection, 0);
                        composer.e0(deleteAction);
                    }
                    R1.a_2 onDelete = (R1.a_2) deleteAction;
                    composer.p(false);
                    L0_2.c(onDelete, androidx.compose.foundation.layout.c_2.h(baseModifier, iconButtonSize), false, null, null,
                            ComposableSingletons.screen3, composer, 196656, 28);
                    composer.p(true);
                }
                composer.p(false);
                composer.p(true);
            }
            composer.p(false);
            // The disconnect button appears only while isConnected is true, whether or not any
            // host is saved.
            if (appState.isConnected) {
                w.d_2.a(composer, androidx.compose.foundation.layout.c_2.d(baseModifier, spacing));
                FillElement buttonWidth = androidx.compose.foundation.layout.c_2.a;
                s.u_2 outline = s2.d_2.a(1, f0.u_2.b(0.45F, Controls.colorDisconnectAccent));
                B.d_2 outlineShape = B.e_2.a(spacing);
                composer.U(-696807804);
                Object disconnectAction = composer.K();
                // This callback has no key. It is created once when the slot is empty and then
                // reused for as long as that slot holds it.
                if (disconnectAction == emptyMarker) {
                    disconnectAction = new UiActionTask(4);
                    composer.e0(disconnectAction);
                }
                R1.a_2 onDisconnect = (R1.a_2) disconnectAction;
                composer.p(false);
                L0_2.d(onDisconnect, buttonWidth, false, outlineShape, null, null, outline, null, null,
                        ComposableSingletons.disconnectLabel, composer, 806879286, 436);
            }
        }
        return D1.m_2.a;
    }
}
