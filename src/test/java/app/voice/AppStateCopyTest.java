/*
 * Provides helpers that other tests use to set, read and compare the controller's AppState, and
 * checks AppState.copy's masks. copy takes the source state, one argument per field in FIELDS
 * order, then two int masks: a cleared bit takes that argument, while a set bit keeps the source's
 * value. The first mask covers fields 0 to 31, and the low bits of the second cover fields 32 and
 * 33.
 */
package app.voice;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

public class AppStateCopyTest {
    /** AppState's fields in the order of its constructor and of copy's arguments. */
    static final List<String> FIELDS = Arrays.asList(("connectionMode serverHost serverPort pairingToken desktopPlatform isConnected "
            + "isConnecting isSilentlyReconnecting rttMs errorMessage notificationsEnabled lastPushTestFeedback micActive micMuted "
            + "micGain micLevel micPeakLevel micDbText micQualityMode speakerActive speakerVolume speakerLevel speakerPeakLevel "
            + "speakerDbText desktopDriverReady desktopMicTargetName voiceTypeSendMode desktopAccessibilityGranted isSendingVoiceType "
            + "voiceTypeFeedback voiceTypeFeedbackIsError alerts savedHosts unreadAlertCount").split(" "));

    /** A state whose every field differs from the placeholders callers pass (null, false, 0), so a wrong mask shows. */
    public static AppState full() {
        return new AppState(ConnectionType.USB, "10.0.0.2", 9443, "tok", "darwin", true, true, true, 42, "err", true, "fb",
                true, true, 2.5f, 0.3f, 0.4f, "-9 dB", MicQualityMode.CLEAR_VOICE, true, 1.5f, 0.5f, 0.6f, "-6 dB", true, "mic",
                VoiceTypeSendMode.NONE, true, true, "vf", true, List.of(new AgentAlertItem("a0", "custom", "error", "old", null, 5L)),
                List.of(new PairedHost("10.0.0.2", 9443, "tok", "Mac (10.0.0.2)", "darwin", 1L, "")), 3);
    }

    /** Puts {@code state} in the controller's state flow. */
    public static void set(AppState state) {
        // The loop fetches a fresh current value and calls i again until that call returns true.
        Object value;
        do {
            value = ConnectionController._state.getValue();
        } while (!ConnectionController._state.i(value, state));
    }

    public static AppState state() {
        return (AppState) ConnectionController._state.getValue();
    }

    /** The names of the fields whose values differ. */
    public static Set<String> changed(AppState before, AppState after) throws Exception {
        Set<String> names = new TreeSet<>();
        for (String name : FIELDS) {
            // Fields are read by name through reflection, so FIELDS must match AppState's public
            // field names; Objects.equals compares the lists by content.
            if (!Objects.equals(AppState.class.getField(name).get(before), AppState.class.getField(name).get(after))) {
                names.add(name);
            }
        }
        return names;
    }

    @Test
    public void eachMaskBitKeepsExactlyItsField() throws Exception {
        AppState base = full();
        // Every field of other differs from base, so whichever field copy takes from its arguments
        // shows up in changed().
        AppState other = new AppState(ConnectionType.WIFI, "h", 1, "t", "win32", false, false, false, 7, "e", false, "f",
                false, false, 1f, 0f, 0f, "x", MicQualityMode.STUDIO_RAW, false, 1f, 0f, 0f, "y", false, "m",
                VoiceTypeSendMode.ENTER, false, false, "v", false, List.of(), List.of(), 0);
        // copy is found by name; its 37 arguments are the source state, the 34 fields and the two
        // masks.
        Method copy = Arrays.stream(AppState.class.getMethods()).filter(m -> m.getName().equals("copy")).findFirst().get();
        Object[] args = new Object[37];
        args[0] = base;
        for (int k = 0; k < FIELDS.size(); k++) {
            args[k + 1] = AppState.class.getField(FIELDS.get(k)).get(other);
        }
        for (int k = 0; k <= FIELDS.size(); k++) {
            // For k below 32, the first mask clears bit k and the second keeps both high fields.
            // For k of 32 and 33, the first mask keeps everything and the second clears bit k −
            // 32, giving 2 for k = 32 and 1 for k = 33.
            args[35] = k < 32 ? ~(1 << k) : -1;
            args[36] = k < 32 ? 3 : ~(1 << (k - 32)) & 3;
            // The last round, k = 34, clears no bit, so no field may change.
            Set<String> expected = k < FIELDS.size() ? Set.of(FIELDS.get(k)) : Set.of();
            assertEquals("bit " + k, expected, changed(base, (AppState) copy.invoke(null, args)));
        }
    }
}
