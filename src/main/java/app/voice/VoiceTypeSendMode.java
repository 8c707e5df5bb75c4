package app.voice;

import java.util.Arrays;
import java.util.List;

/**
 * What the computer does with voice-typed text; key goes out as phone.voice_type's sendMode and is
 * what saveState stores. With "none" the text is only typed, and the result reads 已输入.
 */
public enum VoiceTypeSendMode {
    ENTER("enter", "输入并发送", "文字输入到电脑光标处后自动按回车发送"),
    NONE("none", "仅输入", "只把文字输入到电脑光标处，不按回车，方便修改后再发送");

    public static final List<VoiceTypeSendMode> entries = Arrays.asList(values());

    public final String key;
    public final String label;
    public final String description;

    VoiceTypeSendMode(String key, String label, String description) {
        this.key = key;
        this.label = label;
        this.description = description;
    }
}
