/*
 * Holds an invitation count and an optional AdWatchRecord, read from the invitation_count and
 * user_activity keys. Its only constructor takes the serializer's seenFlags mask and needs both
 * keys present, even though the record itself may be null. Equality compares the count first, then
 * the record.
 */
package accounts.network.model;

import X3.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class InviteResult {

    public static final InviteResultCompanion Companion = new InviteResultCompanion();
    public final int invitationCount;
    /**
     * May be null; hashCode maps null to 0.
     */
    public final AdWatchRecord userActivity;

    // Used by the serializer; seenFlags marks the decoded fields, both are required.
    public InviteResult(int seenFlags, int invitationCount, AdWatchRecord taskItem) {
        // A payload with only invitation_count gives mask 1, and 1 & 3 = 1 fails, even though
        // user_activity could have been sent as null.
        if (3 != (seenFlags & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFlags, 3, InviteResultSerializer.descriptor);
            throw null;
        }
        this.invitationCount = invitationCount;
        this.userActivity = taskItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InviteResult)) {
            return false;
        }
        if (this.invitationCount != ((InviteResult) obj).invitationCount) {
            return false;
        }
        return Intrinsics.a(this.userActivity, ((InviteResult) obj).userActivity);
    }

    @Override
    public final int hashCode() {
        // 31 * hash(count) + hash(record), with 0 for a null record.
        int result = Integer.hashCode(this.invitationCount) * 31;
        AdWatchRecord taskItem = this.userActivity;
        return result + (taskItem == null ? 0 : taskItem.hashCode());
    }

    @Override
    public final String toString() {
        return "InviteResult(invitePeopleCount=" + this.invitationCount + ", taskResult=" + this.userActivity + ")";
    }
}
