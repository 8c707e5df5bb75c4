/*
 * Adapts a keyboard-action callback: g checks that its receiver is non-null, then hands the
 * captured state, action and flag to Controls.sendTypedText, returning the unit value.
 */
package app.voice;

import kotlin.jvm.internal.Intrinsics;

/** 键盘动作回调，转交 sendTypedText 处理。 */
public final class KeyboardActionHandler implements R1.c_2 {
    public final AppState uiState;
    public final R1.a_2 action;
    public final M.b0_2 flag;

    public KeyboardActionHandler(AppState uiState, R1.a_2 action, M.b0_2 flag) {
        this.uiState = uiState;
        this.action = action;
        this.flag = flag;
    }

    @Override
    public final Object g(Object receiver) {
        C.i0_2 scope = (C.i0_2) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$KeyboardActions");
        Controls.sendTypedText(uiState, action, flag);
        return D1.m_2.a;
    }
}
