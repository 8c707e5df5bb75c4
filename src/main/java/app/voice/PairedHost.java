/*
 * Immutable record of a paired host: address, port, pairing token, label, optional platform,
 * last-use time and optional custom name, with value equality over all seven fields.
 * getDisplayName picks the text to show for it.
 */
package app.voice;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PairedHost {

    public final String host;
    public final int port;
    public final String token;
    public final String label;
    public final String platform;
    public final long lastUsedAt;
    public final String customName;

    /**
     * host, token and label must be non-null; platform and customName may be null.
     */
    public PairedHost(String host, int port, String token, String label, String platform, long lastUsedAt, String customName) {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(label, "label");
        this.host = host;
        this.port = port;
        this.token = token;
        this.label = label;
        this.platform = platform;
        this.lastUsedAt = lastUsedAt;
        this.customName = customName;
    }

    /**
     * Order of preference: trimmed custom name, then label if it is not blank, then host. The
     * label is returned untrimmed. A null custom name counts as blank.
     */
    public final String getDisplayName() {
        // Example: customName "  Desk  " gives "Desk"; customName null with label "   " falls
        // through to host.
        String trimmedCustomName = StringsKt.trim(this.customName == null ? "" : this.customName).toString();
        if (!StringsKt.isBlank(trimmedCustomName)) {
            return trimmedCustomName;
        }
        if (!StringsKt.isBlank(this.label)) {
            return this.label;
        }
        return this.host;
    }

    /**
     * Every field takes part, including token and lastUsedAt, so the same host with a newer use
     * time is a different value.
     */
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PairedHost)) return false;
        PairedHost other = (PairedHost) obj;
        if (!Intrinsics.areEqual(this.host, other.host)) return false;
        if (this.port != other.port) return false;
        if (!Intrinsics.areEqual(this.token, other.token)) return false;
        if (!Intrinsics.areEqual(this.label, other.label)) return false;
        if (!Intrinsics.areEqual(this.platform, other.platform)) return false;
        if (this.lastUsedAt != other.lastUsedAt) return false;
        if (!Intrinsics.areEqual(this.customName, other.customName)) return false;
        return true;
    }

    public int hashCode() {
        int result = this.host.hashCode() * 31;
        // Folds port, token, label, platform and lastUsedAt in that order through helper functions
        // with multiplier 31, then adds customName's hash, or 0 for null; the same fields feed
        // equals.
        result = common.Shared.hashLong(common.Shared.hashString(common.Shared.hashString(common.Shared.hashString(hash.Hashing.mixInt(this.port, result, 31), 31, this.token), 31, this.label), 31, this.platform), 31, this.lastUsedAt);
        return (this.customName == null ? 0 : this.customName.hashCode()) + result;
    }

    public String toString() {
        return "PairedHost(host=" + this.host
                + ", port=" + this.port
                + ", token=" + this.token
                + ", label=" + this.label
                + ", platform=" + this.platform
                + ", lastUsedAt=" + this.lastUsedAt
                + ", customName=" + this.customName + ")";
    }
}
