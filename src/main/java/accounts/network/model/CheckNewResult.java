/*
 * Carries one boolean that says whether the account is a new user, decoded from the is_new_user
 * key by CheckNewResultSerializer. Equality, hash and string form all come from that one flag.
 */
package accounts.network.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;


@Serializable
public final class CheckNewResult {

    public static final CheckNewResultCompanion Companion = new CheckNewResultCompanion();
    public final boolean isNewUser;

    // Used by the serializer; seenFlags marks the decoded fields.
    public CheckNewResult(int seenFlags, boolean isNewUser) {
        // Bit 1 marks is_new_user as decoded; without it the constructor throws rather than
        // leaving the flag false.
        if (1 != (seenFlags & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFlags, 1, CheckNewResultSerializer.descriptor);
            throw null;
        }
        this.isNewUser = isNewUser;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckNewResult)) {
            return false;
        }
        return this.isNewUser == ((CheckNewResult) obj).isNewUser;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isNewUser);
    }

    @Override
    public final String toString() {
        return "CheckNewResult(isNewUser=" + this.isNewUser + ")";
    }
}
