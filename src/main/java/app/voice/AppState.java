/*
 * Holds one immutable snapshot of the app's connection, notification, microphone, speaker, desktop
 * voice-typing and alert state, and derives a display name for the connected computer from it. A
 * change is made by building a new instance with copy. For each field, copy takes either its
 * argument or the value already in the snapshot, chosen by two bit masks, so callers name only the
 * fields they change. equals, hashCode and toString all cover the same 34 fields. Every reference
 * field must be non-null except rttMs, errorMessage, lastPushTestFeedback and voiceTypeFeedback.
 */
package app.voice;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * All fields are final, so a new state means a new instance; UiActionTask builds these inside
 * retry loops that read ConnectionController._state and call copy on the value read.
 */
public final class AppState {

    /**
     * Decides whether getDeviceName looks for a saved host's custom name (WIFI only) and whether
     * the USB fallback label is used; copy bit value 1 governs it.
     */
    public final ConnectionType connectionMode;

    /**
     * Matched together with serverPort against each saved host in getDeviceName; a saved host is
     * used only if both are equal.
     */
    public final String serverHost;

    public final int serverPort;

    public final String pairingToken;

    /**
     * Compared in getDeviceName against the exact strings win32 and darwin; any other value falls
     * through to the mode-based label.
     */
    public final String desktopPlatform;

    public final boolean isConnected;

    public final boolean isConnecting;

    /**
     * Counts as connected for isConnectedOrReconnecting, but UiActionTask case 3 checks
     * isConnected alone, so the speaker is not started while only this flag is true.
     */
    public final boolean isSilentlyReconnecting;

    /**
     * Nullable; a null value adds 0 to the hash and prints as null.
     */
    public final Integer rttMs;

    /**
     * Nullable; UiActionTask case 3 writes a message here through copy with lowMask -513, which
     * clears only bit value 512.
     */
    public final String errorMessage;

    public final boolean notificationsEnabled;

    /**
     * Nullable status text for the notification test; UiActionTask case 0 replaces just this field
     * using lowMask -2049, which clears only bit value 2048.
     */
    public final String lastPushTestFeedback;

    public final boolean micActive;

    public final boolean micMuted;

    public final float micGain;

    public final float micLevel;

    public final float micPeakLevel;

    public final String micDbText;

    public final MicQualityMode micQualityMode;

    public final boolean speakerActive;

    public final float speakerVolume;

    public final float speakerLevel;

    public final float speakerPeakLevel;

    public final String speakerDbText;

    public final boolean desktopDriverReady;

    public final String desktopMicTargetName;

    public final VoiceTypeSendMode voiceTypeSendMode;

    public final boolean desktopAccessibilityGranted;

    public final boolean isSendingVoiceType;

    /**
     * Nullable; its error flavour is carried separately in voiceTypeFeedbackIsError, and the two
     * are compared and hashed independently.
     */
    public final String voiceTypeFeedback;

    public final boolean voiceTypeFeedbackIsError;

    /**
     * Replaced as a whole by copy under the sign bit of lowMask; compared element by element in
     * equals.
     */
    public final List alerts;

    /**
     * Each element is cast to PairedHost in getDeviceName, so an element of any other type makes
     * that method throw ClassCastException.
     */
    public final List savedHosts;

    /**
     * Kept apart from alerts and not derived from its size anywhere here; UiActionTask case 2
     * resets it to 0 in the same copy that replaces alerts.
     */
    public final int unreadAlertCount;

    /**
     * Stores each argument as given, the two lists included, without copying them; throws for a
     * null value in any of the eleven parameters checked below, while rttMs, errorMessage,
     * lastPushTestFeedback and voiceTypeFeedback may be null.
     */
    public AppState(ConnectionType connectionMode, String serverHost, int serverPort, String pairingToken, String desktopPlatform, boolean isConnected, boolean isConnecting, boolean isSilentlyReconnecting, Integer rttMs, String errorMessage, boolean notificationsEnabled, String lastPushTestFeedback, boolean micActive, boolean micMuted, float micGain, float micLevel, float micPeakLevel, String micDbText, MicQualityMode micQualityMode, boolean speakerActive, float speakerVolume, float speakerLevel, float speakerPeakLevel, String speakerDbText, boolean desktopDriverReady, String desktopMicTargetName, VoiceTypeSendMode voiceTypeSendMode, boolean desktopAccessibilityGranted, boolean isSendingVoiceType, String voiceTypeFeedback, boolean voiceTypeFeedbackIsError, List alerts, List savedHosts, int unreadAlertCount) {
        Intrinsics.checkNotNullParameter(connectionMode, "connectionMode");
        Intrinsics.checkNotNullParameter(serverHost, "serverHost");
        Intrinsics.checkNotNullParameter(pairingToken, "pairingToken");
        Intrinsics.checkNotNullParameter(desktopPlatform, "desktopPlatform");
        Intrinsics.checkNotNullParameter(micDbText, "micDbText");
        Intrinsics.checkNotNullParameter(micQualityMode, "micQualityMode");
        Intrinsics.checkNotNullParameter(speakerDbText, "speakerDbText");
        Intrinsics.checkNotNullParameter(desktopMicTargetName, "desktopMicTargetName");
        Intrinsics.checkNotNullParameter(voiceTypeSendMode, "voiceTypeSendMode");
        Intrinsics.checkNotNullParameter(alerts, "alerts");
        Intrinsics.checkNotNullParameter(savedHosts, "savedHosts");
        this.connectionMode = connectionMode;
        this.serverHost = serverHost;
        this.serverPort = serverPort;
        this.pairingToken = pairingToken;
        this.desktopPlatform = desktopPlatform;
        this.isConnected = isConnected;
        this.isConnecting = isConnecting;
        this.isSilentlyReconnecting = isSilentlyReconnecting;
        this.rttMs = rttMs;
        this.errorMessage = errorMessage;
        this.notificationsEnabled = notificationsEnabled;
        this.lastPushTestFeedback = lastPushTestFeedback;
        this.micActive = micActive;
        this.micMuted = micMuted;
        this.micGain = micGain;
        this.micLevel = micLevel;
        this.micPeakLevel = micPeakLevel;
        this.micDbText = micDbText;
        this.micQualityMode = micQualityMode;
        this.speakerActive = speakerActive;
        this.speakerVolume = speakerVolume;
        this.speakerLevel = speakerLevel;
        this.speakerPeakLevel = speakerPeakLevel;
        this.speakerDbText = speakerDbText;
        this.desktopDriverReady = desktopDriverReady;
        this.desktopMicTargetName = desktopMicTargetName;
        this.voiceTypeSendMode = voiceTypeSendMode;
        this.desktopAccessibilityGranted = desktopAccessibilityGranted;
        this.isSendingVoiceType = isSendingVoiceType;
        this.voiceTypeFeedback = voiceTypeFeedback;
        this.voiceTypeFeedbackIsError = voiceTypeFeedbackIsError;
        this.alerts = alerts;
        this.savedHosts = savedHosts;
        this.unreadAlertCount = unreadAlertCount;
    }

    /**
     * Tries four choices in order: the trimmed custom name of a matching saved host (WIFI only),
     * then a label for a known platform, then the USB label, then a generic connected label.
     * Example: WIFI mode, serverHost "desk", port 5000, and a saved host ("desk", 5000, "  Office
     * ") returns "Office". With customName "   " the platform check runs instead.
     */
    public final String getDeviceName() {
        if (this.connectionMode == ConnectionType.WIFI) {
            // Prefer the custom name of the saved host matching the current host and port
            Iterator iterator = this.savedHosts.iterator();
            // Only the first saved host whose host and port both match is used; a host that
            // matches with a different port is skipped and the search goes on.
            PairedHost match = null;
            while (iterator.hasNext()) {
                PairedHost candidate = (PairedHost) iterator.next();
                if (Intrinsics.areEqual(candidate.host, this.serverHost)) {
                    if (candidate.port == this.serverPort) {
                        match = candidate;
                        break;
                    }
                }
            }
            PairedHost savedHost = match;
            if (savedHost != null) {
                String customName = savedHost.customName;
                // A blank name (empty or whitespace only) is not shown; control falls through to
                // the platform labels.
                if (!StringsKt.isBlank(customName)) {
                    return StringsKt.trim(customName).toString();
                }
            }
        }
        // Platform labels take precedence over the connection mode, so a USB connection to a
        // recognised platform still gets the platform label.
        String platform = this.desktopPlatform;
        if (Intrinsics.areEqual(platform, "win32")) {
            return "Windows";
        }
        if (Intrinsics.areEqual(platform, "darwin")) {
            return "Mac";
        }
        // Reached only when desktopPlatform is neither recognised identifier.
        if (this.connectionMode == ConnectionType.USB) {
            return "USB 电脑";
        }
        return "已连接";
    }

    /**
     * True when either flag is set; for example, isConnected false with isSilentlyReconnecting
     * true gives true.
     */
    public final boolean isConnectedOrReconnecting() {
        return this.isConnected || this.isSilentlyReconnecting;
    }

    /**
     * Compares all 34 fields in declaration order and returns false at the first difference. Enums
     * are compared by reference. Strings, rttMs and the lists go through Intrinsics.areEqual,
     * which treats two nulls as equal. Floats use Float.compare.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppState)) {
            return false;
        }
        AppState appState = (AppState) obj;
        if (this.connectionMode != appState.connectionMode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serverHost, appState.serverHost)) {
            return false;
        }
        if (this.serverPort != appState.serverPort) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pairingToken, appState.pairingToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.desktopPlatform, appState.desktopPlatform)) {
            return false;
        }
        if (this.isConnected != appState.isConnected) {
            return false;
        }
        if (this.isConnecting != appState.isConnecting) {
            return false;
        }
        if (this.isSilentlyReconnecting != appState.isSilentlyReconnecting) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rttMs, appState.rttMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, appState.errorMessage)) {
            return false;
        }
        if (this.notificationsEnabled != appState.notificationsEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastPushTestFeedback, appState.lastPushTestFeedback)) {
            return false;
        }
        if (this.micActive != appState.micActive) {
            return false;
        }
        if (this.micMuted != appState.micMuted) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN but 0.0f as different from -0.0f, unlike ==,
        // and the float fields in hashCode are folded in to match.
        if (Float.compare(this.micGain, appState.micGain) != 0) {
            return false;
        }
        if (Float.compare(this.micLevel, appState.micLevel) != 0) {
            return false;
        }
        if (Float.compare(this.micPeakLevel, appState.micPeakLevel) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.micDbText, appState.micDbText)) {
            return false;
        }
        if (this.micQualityMode != appState.micQualityMode) {
            return false;
        }
        if (this.speakerActive != appState.speakerActive) {
            return false;
        }
        if (Float.compare(this.speakerVolume, appState.speakerVolume) != 0) {
            return false;
        }
        if (Float.compare(this.speakerLevel, appState.speakerLevel) != 0) {
            return false;
        }
        if (Float.compare(this.speakerPeakLevel, appState.speakerPeakLevel) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.speakerDbText, appState.speakerDbText)) {
            return false;
        }
        if (this.desktopDriverReady != appState.desktopDriverReady) {
            return false;
        }
        if (!Intrinsics.areEqual(this.desktopMicTargetName, appState.desktopMicTargetName)) {
            return false;
        }
        if (this.voiceTypeSendMode != appState.voiceTypeSendMode) {
            return false;
        }
        if (this.desktopAccessibilityGranted != appState.desktopAccessibilityGranted) {
            return false;
        }
        if (this.isSendingVoiceType != appState.isSendingVoiceType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.voiceTypeFeedback, appState.voiceTypeFeedback)) {
            return false;
        }
        if (this.voiceTypeFeedbackIsError != appState.voiceTypeFeedbackIsError) {
            return false;
        }
        // List equality is element by element, so two snapshots holding different list objects
        // with equal contents compare equal.
        if (!Intrinsics.areEqual(this.alerts, appState.alerts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.savedHosts, appState.savedHosts)) {
            return false;
        }
        // The last field decides the result once every earlier field has matched.
        return this.unreadAlertCount == appState.unreadAlertCount;
    }

    /**
     * Folds every field that equals compares into one int, in the same order, with 31 either
     * multiplied in directly or passed to each helper, so snapshots that are equal produce the
     * same hash.
     */
    @Override
    public final int hashCode() {
        int hostHash = C.Y_2.c(this.connectionMode.hashCode() * 31, 31, this.serverHost);
        int connectionHash = C.Y_2.d(C.Y_2.d(C.Y_2.d(C.Y_2.c(C.Y_2.c(r.i.a(this.serverPort, hostHash, 31), 31, this.pairingToken), 31, this.desktopPlatform), 31, this.isConnected), 31, this.isConnecting), 31, this.isSilentlyReconnecting);
        int nullHash = 0;
        Integer rtt = this.rttMs;
        // A null nullable field contributes 0, so rttMs null and rttMs 0 mix into the hash the
        // same way (Integer.hashCode of 0 is 0).
        int rttHash = (connectionHash + (rtt == null ? 0 : rtt.hashCode())) * 31;
        String error = this.errorMessage;
        int notificationsHash = C.Y_2.d((rttHash + (error == null ? 0 : error.hashCode())) * 31, 31, this.notificationsEnabled);
        String pushFeedback = this.lastPushTestFeedback;
        int micFlagsHash = C.Y_2.d(C.Y_2.d((notificationsHash + (pushFeedback == null ? 0 : pushFeedback.hashCode())) * 31, 31, this.micActive), 31, this.micMuted);
        int micGainHash = C.Y_2.a(this.micGain, micFlagsHash, 31);
        float level = this.micLevel;
        int micPeakHash = C.Y_2.a(this.micPeakLevel, C.Y_2.a(level, micGainHash, 31), 31);
        String micDb = this.micDbText;
        // micQualityMode is hashed without a null guard, as are connectionMode, voiceTypeSendMode,
        // alerts and savedHosts; the constructor's checks keep them non-null.
        int micQualityHash = (this.micQualityMode.hashCode() + C.Y_2.c(micPeakHash, 31, micDb)) * 31;
        boolean speakerOn = this.speakerActive;
        int speakerVolumeHash = C.Y_2.a(this.speakerVolume, C.Y_2.d(micQualityHash, 31, speakerOn), 31);
        float speakerLevelValue = this.speakerLevel;
        int speakerPeakHash = C.Y_2.a(this.speakerPeakLevel, C.Y_2.a(speakerLevelValue, speakerVolumeHash, 31), 31);
        String speakerDb = this.speakerDbText;
        int desktopHash = C.Y_2.c(C.Y_2.d(C.Y_2.c(speakerPeakHash, 31, speakerDb), 31, this.desktopDriverReady), 31, this.desktopMicTargetName);
        int sendModeHash = (this.voiceTypeSendMode.hashCode() + desktopHash) * 31;
        boolean accessibilityGranted = this.desktopAccessibilityGranted;
        int voiceTypeHash = C.Y_2.d(C.Y_2.d(sendModeHash, 31, accessibilityGranted), 31, this.isSendingVoiceType);
        String feedback = this.voiceTypeFeedback;
        int feedbackHash = C.Y_2.d((voiceTypeHash + (feedback != null ? feedback.hashCode() : nullHash)) * 31, 31, this.voiceTypeFeedbackIsError);
        int alertsHash = (this.alerts.hashCode() + feedbackHash) * 31;
        int savedHostsHash = (this.savedHosts.hashCode() + alertsHash) * 31;
        // unreadAlertCount is added last with no further multiplication by 31.
        return Integer.hashCode(this.unreadAlertCount) + savedHostsHash;
    }

    /**
     * Prints every field as name=value in declaration order, inside the fixed prefix
     * TouyinUiState( and a closing parenthesis; null fields print as null.
     */
    @Override
    public final String toString() {
        boolean silentlyReconnecting = this.isSilentlyReconnecting;
        boolean notifications = this.notificationsEnabled;
        float gain = this.micGain;
        VoiceTypeSendMode sendMode = this.voiceTypeSendMode;
        boolean feedbackIsError = this.voiceTypeFeedbackIsError;
        StringBuilder sb = new StringBuilder("TouyinUiState(connectionMode=");
        sb.append(this.connectionMode);
        sb.append(", serverHost=");
        sb.append(this.serverHost);
        sb.append(", serverPort=");
        sb.append(this.serverPort);
        sb.append(", pairingToken=");
        sb.append(this.pairingToken);
        sb.append(", desktopPlatform=");
        sb.append(this.desktopPlatform);
        sb.append(", isConnected=");
        sb.append(this.isConnected);
        sb.append(", isConnecting=");
        sb.append(this.isConnecting);
        sb.append(", isSilentlyReconnecting=");
        sb.append(silentlyReconnecting);
        sb.append(", rttMs=");
        sb.append(this.rttMs);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(", notificationsEnabled=");
        sb.append(notifications);
        sb.append(", lastPushTestFeedback=");
        sb.append(this.lastPushTestFeedback);
        sb.append(", micActive=");
        sb.append(this.micActive);
        sb.append(", micMuted=");
        sb.append(this.micMuted);
        sb.append(", micGain=");
        sb.append(gain);
        sb.append(", micLevel=");
        sb.append(this.micLevel);
        sb.append(", micPeakLevel=");
        sb.append(this.micPeakLevel);
        sb.append(", micDbText=");
        sb.append(this.micDbText);
        sb.append(", micQualityMode=");
        sb.append(this.micQualityMode);
        sb.append(", speakerActive=");
        sb.append(this.speakerActive);
        sb.append(", speakerVolume=");
        sb.append(this.speakerVolume);
        sb.append(", speakerLevel=");
        sb.append(this.speakerLevel);
        sb.append(", speakerPeakLevel=");
        sb.append(this.speakerPeakLevel);
        sb.append(", speakerDbText=");
        sb.append(this.speakerDbText);
        sb.append(", desktopDriverReady=");
        sb.append(this.desktopDriverReady);
        sb.append(", desktopMicTargetName=");
        sb.append(this.desktopMicTargetName);
        sb.append(", voiceTypeSendMode=");
        sb.append(sendMode);
        sb.append(", desktopAccessibilityGranted=");
        sb.append(this.desktopAccessibilityGranted);
        sb.append(", isSendingVoiceType=");
        sb.append(this.isSendingVoiceType);
        sb.append(", voiceTypeFeedback=");
        sb.append(this.voiceTypeFeedback);
        sb.append(", voiceTypeFeedbackIsError=");
        sb.append(feedbackIsError);
        sb.append(", alerts=");
        sb.append(this.alerts);
        sb.append(", savedHosts=");
        sb.append(this.savedHosts);
        sb.append(", unreadAlertCount=");
        sb.append(this.unreadAlertCount);
        sb.append(")");
        return sb.toString();
    }

    // Each bit of lowMask/highMask set means "keep the value of appState" for that field
    public static AppState copy(AppState appState, ConnectionType connectionMode, String serverHost, int serverPort, String pairingToken, String desktopPlatform, boolean isConnected, boolean isConnecting, boolean isSilentlyReconnecting, Integer rttMs, String errorMessage, boolean notificationsEnabled, String lastPushTestFeedback, boolean micActive, boolean micMuted, float micGain, float micLevel, float micPeakLevel, String micDbText, MicQualityMode micQualityMode, boolean speakerActive, float speakerVolume, float speakerLevel, float speakerPeakLevel, String speakerDbText, boolean desktopDriverReady, String desktopMicTargetName, VoiceTypeSendMode voiceTypeSendMode, boolean desktopAccessibilityGranted, boolean isSendingVoiceType, String voiceTypeFeedback, boolean voiceTypeFeedbackIsError, List alerts, List savedHosts, int unreadAlertCount, int lowMask, int highMask) {
        // Resolves each field independently. Bit k of lowMask, for k from 0 to 31, governs the
        // k-th field from connectionMode through alerts, and bits 0 and 1 of highMask govern
        // savedHosts and unreadAlertCount. Example: lowMask -2049 sets every bit except bit 11
        // (value 2048), so only lastPushTestFeedback comes from the arguments, and highMask 3
        // keeps both remaining fields.
        ConnectionType newConnectionMode;
        String newServerHost;
        int newServerPort;
        String newPairingToken;
        String newDesktopPlatform;
        boolean newIsConnected;
        boolean newIsConnecting;
        boolean newIsSilentlyReconnecting;
        Integer newRttMs;
        String newErrorMessage;
        boolean newNotificationsEnabled;
        String newLastPushTestFeedback;
        boolean newMicActive;
        boolean newMicMuted;
        float newMicGain;
        float newMicLevel;
        float newMicPeakLevel;
        String newMicDbText;
        MicQualityMode newMicQualityMode;
        boolean newSpeakerActive;
        float newSpeakerVolume;
        float newSpeakerLevel;
        float newSpeakerPeakLevel;
        String newSpeakerDbText;
        boolean newDesktopDriverReady;
        String newDesktopMicTargetName;
        VoiceTypeSendMode newVoiceTypeSendMode;
        boolean newDesktopAccessibilityGranted;
        boolean newIsSendingVoiceType;
        String newVoiceTypeFeedback;
        boolean newVoiceTypeFeedbackIsError;
        List newAlerts;
        List newSavedHosts;
        int newUnreadAlertCount;
        if ((lowMask & 1) != 0) {
            newConnectionMode = appState.connectionMode;
        } else {
            newConnectionMode = connectionMode;
        }
        if ((lowMask & 2) != 0) {
            newServerHost = appState.serverHost;
        } else {
            newServerHost = serverHost;
        }
        if ((lowMask & 4) != 0) {
            newServerPort = appState.serverPort;
        } else {
            newServerPort = serverPort;
        }
        if ((lowMask & 8) != 0) {
            newPairingToken = appState.pairingToken;
        } else {
            newPairingToken = pairingToken;
        }
        if ((lowMask & 16) != 0) {
            newDesktopPlatform = appState.desktopPlatform;
        } else {
            newDesktopPlatform = desktopPlatform;
        }
        if ((lowMask & 32) != 0) {
            newIsConnected = appState.isConnected;
        } else {
            newIsConnected = isConnected;
        }
        if ((lowMask & 64) != 0) {
            newIsConnecting = appState.isConnecting;
        } else {
            newIsConnecting = isConnecting;
        }
        if ((lowMask & 128) != 0) {
            newIsSilentlyReconnecting = appState.isSilentlyReconnecting;
        } else {
            newIsSilentlyReconnecting = isSilentlyReconnecting;
        }
        if ((lowMask & 256) != 0) {
            newRttMs = appState.rttMs;
        } else {
            newRttMs = rttMs;
        }
        if ((lowMask & 512) != 0) {
            newErrorMessage = appState.errorMessage;
        } else {
            newErrorMessage = errorMessage;
        }
        if ((lowMask & 1024) != 0) {
            newNotificationsEnabled = appState.notificationsEnabled;
        } else {
            newNotificationsEnabled = notificationsEnabled;
        }
        if ((lowMask & 2048) != 0) {
            newLastPushTestFeedback = appState.lastPushTestFeedback;
        } else {
            newLastPushTestFeedback = lastPushTestFeedback;
        }
        if ((lowMask & 4096) != 0) {
            newMicActive = appState.micActive;
        } else {
            newMicActive = micActive;
        }
        if ((lowMask & 8192) != 0) {
            newMicMuted = appState.micMuted;
        } else {
            newMicMuted = micMuted;
        }
        if ((lowMask & 16384) != 0) {
            newMicGain = appState.micGain;
        } else {
            newMicGain = micGain;
        }
        if ((lowMask & 32768) != 0) {
            newMicLevel = appState.micLevel;
        } else {
            newMicLevel = micLevel;
        }
        if ((lowMask & 65536) != 0) {
            newMicPeakLevel = appState.micPeakLevel;
        } else {
            newMicPeakLevel = micPeakLevel;
        }
        if ((lowMask & 131072) != 0) {
            newMicDbText = appState.micDbText;
        } else {
            newMicDbText = micDbText;
        }
        if ((lowMask & 262144) != 0) {
            newMicQualityMode = appState.micQualityMode;
        } else {
            newMicQualityMode = micQualityMode;
        }
        if ((lowMask & 524288) != 0) {
            newSpeakerActive = appState.speakerActive;
        } else {
            newSpeakerActive = speakerActive;
        }
        if ((lowMask & 1048576) != 0) {
            newSpeakerVolume = appState.speakerVolume;
        } else {
            newSpeakerVolume = speakerVolume;
        }
        if ((lowMask & 2097152) != 0) {
            newSpeakerLevel = appState.speakerLevel;
        } else {
            newSpeakerLevel = speakerLevel;
        }
        if ((lowMask & 4194304) != 0) {
            newSpeakerPeakLevel = appState.speakerPeakLevel;
        } else {
            newSpeakerPeakLevel = speakerPeakLevel;
        }
        if ((lowMask & 8388608) != 0) {
            newSpeakerDbText = appState.speakerDbText;
        } else {
            newSpeakerDbText = speakerDbText;
        }
        if ((lowMask & 16777216) != 0) {
            newDesktopDriverReady = appState.desktopDriverReady;
        } else {
            newDesktopDriverReady = desktopDriverReady;
        }
        if ((lowMask & 33554432) != 0) {
            newDesktopMicTargetName = appState.desktopMicTargetName;
        } else {
            newDesktopMicTargetName = desktopMicTargetName;
        }
        if ((lowMask & 67108864) != 0) {
            newVoiceTypeSendMode = appState.voiceTypeSendMode;
        } else {
            newVoiceTypeSendMode = voiceTypeSendMode;
        }
        if ((lowMask & 134217728) != 0) {
            newDesktopAccessibilityGranted = appState.desktopAccessibilityGranted;
        } else {
            newDesktopAccessibilityGranted = desktopAccessibilityGranted;
        }
        if ((lowMask & 268435456) != 0) {
            newIsSendingVoiceType = appState.isSendingVoiceType;
        } else {
            newIsSendingVoiceType = isSendingVoiceType;
        }
        if ((lowMask & 536870912) != 0) {
            newVoiceTypeFeedback = appState.voiceTypeFeedback;
        } else {
            newVoiceTypeFeedback = voiceTypeFeedback;
        }
        if ((lowMask & 1073741824) != 0) {
            newVoiceTypeFeedbackIsError = appState.voiceTypeFeedbackIsError;
        } else {
            newVoiceTypeFeedbackIsError = voiceTypeFeedbackIsError;
        }
        // Integer.MIN_VALUE is bit 31, the sign bit, so lowMask Integer.MAX_VALUE (every bit but
        // 31) takes only alerts from the arguments.
        if ((lowMask & Integer.MIN_VALUE) != 0) {
            newAlerts = appState.alerts;
        } else {
            newAlerts = alerts;
        }
        // highMask is read only for its two lowest bits; highMask 1 keeps savedHosts but takes
        // unreadAlertCount from the argument, as UiActionTask case 2 does to set it to 0.
        if ((highMask & 1) != 0) {
            newSavedHosts = appState.savedHosts;
        } else {
            newSavedHosts = savedHosts;
        }
        if ((highMask & 2) != 0) {
            newUnreadAlertCount = appState.unreadAlertCount;
        } else {
            newUnreadAlertCount = unreadAlertCount;
        }
        // Throws on a null appState even when every mask bit is clear and no field was read from
        // it above.
        appState.getClass();
        // Checked after merging, so a null argument is accepted when its bit keeps the old value,
        // as every call in UiActionTask relies on, but throws here when its bit is clear.
        Intrinsics.checkNotNullParameter(newConnectionMode, "connectionMode");
        Intrinsics.checkNotNullParameter(newServerHost, "serverHost");
        Intrinsics.checkNotNullParameter(newPairingToken, "pairingToken");
        Intrinsics.checkNotNullParameter(newDesktopPlatform, "desktopPlatform");
        Intrinsics.checkNotNullParameter(newMicDbText, "micDbText");
        Intrinsics.checkNotNullParameter(newMicQualityMode, "micQualityMode");
        Intrinsics.checkNotNullParameter(newSpeakerDbText, "speakerDbText");
        Intrinsics.checkNotNullParameter(newDesktopMicTargetName, "desktopMicTargetName");
        Intrinsics.checkNotNullParameter(newVoiceTypeSendMode, "voiceTypeSendMode");
        Intrinsics.checkNotNullParameter(newAlerts, "alerts");
        Intrinsics.checkNotNullParameter(newSavedHosts, "savedHosts");
        return new AppState(newConnectionMode, newServerHost, newServerPort, newPairingToken, newDesktopPlatform, newIsConnected, newIsConnecting, newIsSilentlyReconnecting, newRttMs, newErrorMessage, newNotificationsEnabled, newLastPushTestFeedback, newMicActive, newMicMuted, newMicGain, newMicLevel, newMicPeakLevel, newMicDbText, newMicQualityMode, newSpeakerActive, newSpeakerVolume, newSpeakerLevel, newSpeakerPeakLevel, newSpeakerDbText, newDesktopDriverReady, newDesktopMicTargetName, newVoiceTypeSendMode, newDesktopAccessibilityGranted, newIsSendingVoiceType, newVoiceTypeFeedback, newVoiceTypeFeedbackIsError, newAlerts, newSavedHosts, newUnreadAlertCount);
    }
}
