/*
 * Pairs a device identifier with an email address, serialized by DeviceIdAndEmailSerializer under
 * the keys deviceId and email. The two-string constructor serves direct callers, and the mask
 * constructor serves the decoder. Equality and hash combine both strings.
 */
package accounts.network.model;

import X3.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DeviceIdAndEmail {

    public static final DeviceIdAndEmailCompanion Companion = new DeviceIdAndEmailCompanion();
    public final String deviceId;
    public final String email;

    public DeviceIdAndEmail(String deviceId, String email) {
        Intrinsics.f("uuid", deviceId);
        Intrinsics.f("email", email);
        this.deviceId = deviceId;
        this.email = email;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceIdAndEmail)) {
            return false;
        }
        return (Intrinsics.a(this.deviceId, ((DeviceIdAndEmail) obj).deviceId)) && Intrinsics.a(this.email, ((DeviceIdAndEmail) obj).email);
    }

    @Override
    public final int hashCode() {
        // Equal to 31 * hash(deviceId) + hash(email), the same field order that equals checks.
        return this.email.hashCode() + (this.deviceId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DeviceIdAndEmail(uuid=" + this.deviceId + ", email=" + this.email + ")";
    }

    // Used by the serializer; seenFlags marks the decoded fields, both are required.
    public DeviceIdAndEmail(int seenFlags, String deviceId, String email) {
        // Bits 1 and 2 are both needed; e.g. a payload with only email gives mask 2, and 2 & 3 =
        // 2, so construction throws.
        if (3 != (seenFlags & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFlags, 3, DeviceIdAndEmailSerializer.descriptor);
            throw null;
        }
        this.deviceId = deviceId;
        this.email = email;
    }
}
