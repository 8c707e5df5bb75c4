package app.voice;

/**
 * The link to the computer; saveState stores name(). jitterDelayMs is the speaker's jitter-buffer
 * target for the link, the top of the latency the app states for it: Wi-Fi 25 to 60 ms, USB 1 to
 * 15 ms.
 */
public enum ConnectionType {
    WIFI(60),
    USB(15);

    public final int jitterDelayMs;

    ConnectionType(int jitterDelayMs) {
        this.jitterDelayMs = jitterDelayMs;
    }
}
