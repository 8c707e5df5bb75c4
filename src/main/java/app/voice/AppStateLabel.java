package app.voice;

import kotlin.text.StringsKt;

import material.Texts;
import runtime.UiComposer;

/**
 * Button label that follows the state. Kind 1: the connect card's second button, which reconnects
 * when a host is saved or the link is USB and otherwise opens manual setup (as ActionCallback 0).
 * Kind 2: the mic button. Kind 3: the mute button. Kind 4: the speaker button.
 */
public final class AppStateLabel implements R1.f_2 {
    public final AppState state;
    public final int kind;

    public AppStateLabel(AppState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object e(Object rowScope, Object o1, Object o2) {
        UiComposer composer = (UiComposer) o1;
        if ((((Number) o2).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return D1.m_2.a;
        }
        AppState state = this.state;
        String label;
        switch (this.kind) {
            case 1:
                label = StringsKt.isBlank(state.serverHost) && state.connectionMode != ConnectionType.USB ? "手动连接"
                        : state.isConnected ? "重新连接" : "立即连接";
                break;
            case 2:
                label = state.micActive ? "关闭麦克风" : "开启麦克风";
                break;
            case 3:
                label = state.micMuted ? "取消静音" : "静音";
                break;
            default:
                label = state.speakerActive ? "停止播放" : "开始播放";
        }
        Texts.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                131070);
        return D1.m_2.a;
    }
}
