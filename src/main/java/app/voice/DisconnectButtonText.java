/*
 * Supplies the delete button's label text, using the longer wording when the delete also
 * disconnects.
 */
package app.voice;

import kotlin.jvm.internal.Intrinsics;

import J.C1_2;

public final class DisconnectButtonText implements R1.f_2 {

    public final boolean canDisconnect;

    public final AppState state;

    public DisconnectButtonText(boolean canDisconnect, AppState state) {
        this.canDisconnect = canDisconnect;
        this.state = state;
    }

    @Override
    public final Object e(Object o, Object o1, Object o2) {
        w.U_2 rowScope = (w.U_2) o;
        M.p_2 buttonRow = (M.p_2) o1;
        int iIntValue = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // Here the mask is 17. For example, o2 = 16 gives 16 & 17 = 16, so when B() returns true
        // nothing is drawn.
        if ((iIntValue & 17) == 16 && buttonRow.B()) {
            buttonRow.P();
        } else {
            String str = "删除";
            // Both conditions are needed: canDisconnect alone, with the state neither connected
            // nor reconnecting, keeps the plain 删除.
            if (this.canDisconnect && this.state.isConnectedOrReconnecting()) {
                str = "删除并断开";
            }
            C1_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, buttonRow, 0, 0,
                    131070);
        }
        return D1.m_2.a;
    }
}
