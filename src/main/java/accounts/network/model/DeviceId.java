/*
 * Wraps one device identifier string for serialization. The single-argument constructor is for
 * direct use, and the (String, int) one is for DeviceIdSerializer, which stores the value under
 * the key deviceId. Equality and hash follow the string alone.
 */
package accounts.network.model;

import X3.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DeviceId {

    public static final DeviceIdCompanion Companion = new DeviceIdCompanion();
    public final String uuid;

    public DeviceId(String uuid) {
        Intrinsics.f("uuid", uuid);
        this.uuid = uuid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceId)) {
            return false;
        }
        return Intrinsics.a(this.uuid, ((DeviceId) obj).uuid);
    }

    @Override
    public final int hashCode() {
        return this.uuid.hashCode();
    }

    @Override
    public final String toString() {
        return s0.a_2.m(new StringBuilder("DeviceId(uuid="), this.uuid, ")");
    }

    // Used by the serializer; seenFlags marks the decoded fields.
    public DeviceId(String uuid, int seenFlags) {
        // Bit 1 must be set, meaning the deviceId element was decoded; otherwise construction
        // throws instead of storing a null uuid.
        if (1 != (seenFlags & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFlags, 1, DeviceIdSerializer.descriptor);
            throw null;
        }
        this.uuid = uuid;
    }
}
