/*
 * Returns the shared DeviceIdAndEmailSerializer instance, which kotlinx.serialization uses for
 * DeviceIdAndEmail.
 */
package accounts.network.model;

import kotlinx.serialization.KSerializer;

public final class DeviceIdAndEmailCompanion {
    public final KSerializer serializer() {
        return DeviceIdAndEmailSerializer.INSTANCE;
    }
}
