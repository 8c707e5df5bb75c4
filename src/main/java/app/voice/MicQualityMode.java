package app.voice;

import java.util.Arrays;
import java.util.List;

/**
 * How the mic records; saveState stores key. AudioCaptureTask records CLEAR_VOICE from the
 * voice-communication source with echo cancelling and noise suppression, any other mode raw from
 * the MIC source.
 */
public enum MicQualityMode {
    STUDIO_RAW("studio_raw", "录音室原声", "原始麦克风信号，不做降噪和回声消除，保留完整音色"),
    CLEAR_VOICE("clear_voice", "清晰人声", "通话模式收音，开启系统回声消除与降噪，适合嘈杂环境");

    public static final List<MicQualityMode> entries = Arrays.asList(values());

    public final String key;
    public final String label;
    public final String description;

    MicQualityMode(String key, String label, String description) {
        this.key = key;
        this.label = label;
        this.description = description;
    }
}
