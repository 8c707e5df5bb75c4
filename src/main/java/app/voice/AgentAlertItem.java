/*
 * Holds one alert event as an immutable value: six public final fields set once by the
 * constructor, with value-based equals, hashCode and toString built from all six fields.
 */
package app.voice;

import kotlin.jvm.internal.Intrinsics;

public final class AgentAlertItem {

    public final String eventId;

    public final String agentName;

    public final String eventType;

    public final String title;

    public final String summary;

    /**
     * equals compares this field with == and hashCode hashes it with Long.hashCode, so two items
     * that differ only in createdAt are unequal.
     */
    public final long createdAt;

    public AgentAlertItem(String eventId, String agentName, String eventType, String title, String summary,
            long createdAt) {
        this.eventId = eventId;
        this.agentName = agentName;
        this.eventType = eventType;
        this.title = title;
        this.summary = summary;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentAlertItem)) {
            return false;
        }
        AgentAlertItem agentAlertItem = (AgentAlertItem) obj;
        // Intrinsics.areEqual is null-safe, so two items that both hold null in the same String
        // field still compare equal.
        return Intrinsics.areEqual(this.eventId, agentAlertItem.eventId) && Intrinsics.areEqual(this.agentName, agentAlertItem.agentName) && Intrinsics.areEqual(this.eventType, agentAlertItem.eventType) && Intrinsics.areEqual(this.title, agentAlertItem.title) && Intrinsics.areEqual(this.summary, agentAlertItem.summary) && this.createdAt == agentAlertItem.createdAt;
    }

    @Override
    public final int hashCode() {
        // eventId.hashCode() is called directly, so hashCode throws NullPointerException when
        // eventId is null. Summary is the only field null-checked, on the next line, and it adds 0
        // when null.
        int combinedHash = C.Y_2.c(C.Y_2.c(C.Y_2.c(this.eventId.hashCode() * 31, 31, this.agentName), 31, this.eventType), 31, this.title);
        String str = this.summary;
        // The hash of createdAt is added last, after the running total has been multiplied by 31.
        return Long.hashCode(this.createdAt) + ((combinedHash + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AgentAlertItem(eventId=");
        sb.append(this.eventId);
        sb.append(", agentName=");
        sb.append(this.agentName);
        sb.append(", eventType=");
        sb.append(this.eventType);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", summary=");
        sb.append(this.summary);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(")");
        return sb.toString();
    }
}
