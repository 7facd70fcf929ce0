/*
 * Holds an access token and its expiry time as a serializable value, with field-wise equality,
 * hashing and a readable string form. Its only constructor takes a seenFlags mask and throws
 * unless both fields are marked as seen. Either value may still be null once the check passes.
 */
package accounts.network.model;

import X3.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Authorization {

    public static final AuthorizationCompanion Companion = new AuthorizationCompanion();
    public final String accessToken;
    public final Long tokenExpireTime;

    // Used by the serializer; seenFlags marks the decoded fields, both are required.
    public Authorization(int seenFlags, String accessToken, Long tokenExpireTime) {
        // Mask 3 covers the two low bits, one for each field; e.g. seenFlags 1 gives 1 & 3 = 1,
        // not 3, so construction fails.
        if (3 != (seenFlags & 3)) {
            // throwMissingFieldException throws, so the throw null below is not reached.
            PluginExceptionsKt.throwMissingFieldException(seenFlags, 3, AuthorizationSerializer.descriptor);
            throw null;
        }
        this.accessToken = accessToken;
        this.tokenExpireTime = tokenExpireTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Authorization)) {
            return false;
        }
        boolean sameToken = Intrinsics.a(this.accessToken, ((Authorization) obj).accessToken);
        Long tokenExpireTime = this.tokenExpireTime;
        return sameToken && Intrinsics.a(tokenExpireTime, ((Authorization) obj).tokenExpireTime);
    }

    @Override
    public final int hashCode() {
        String accessToken = this.accessToken;
        // The result is 31 * hash(accessToken) + hash(tokenExpireTime), with 0 for a null field.
        // It covers the same fields that equals compares.
        int result = (accessToken == null ? 0 : accessToken.hashCode()) * 31;
        Long tokenExpireTime = this.tokenExpireTime;
        return result + (tokenExpireTime != null ? tokenExpireTime.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Authorization(accessToken=" + this.accessToken + ", tokenExpireTime=" + this.tokenExpireTime + ")";
    }
}
