/*
 * Serializable wrapper around one email address, with equality and hash taken from that string.
 * EmailSerializer builds it through the (String, int) constructor, which requires that the email
 * element was decoded.
 */
package accounts.network.model;

import X3.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Email {

    public static final EmailCompanion Companion = new EmailCompanion();
    public final String email;

    /**
     * Constructor for direct use; there is no mask check because the caller supplies the value.
     */
    public Email(String email) {
        Intrinsics.f("email", email);
        this.email = email;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Email)) {
            return false;
        }
        return Intrinsics.a(this.email, ((Email) obj).email);
    }

    @Override
    public final int hashCode() {
        return this.email.hashCode();
    }

    @Override
    public final String toString() {
        return s0.a_2.m(new StringBuilder("Email(email="), this.email, ")");
    }

    // Used by the serializer; seenFlags marks the decoded fields.
    public Email(String email, int seenFlags) {
        // seenFlags without bit 1, e.g. 0 for an empty object, throws against
        // EmailSerializer.descriptor.
        if (1 != (seenFlags & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFlags, 1, EmailSerializer.descriptor);
            throw null;
        }
        this.email = email;
    }
}
