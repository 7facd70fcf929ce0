/*
 * Returns the shared CheckNewResultSerializer instance, which kotlinx.serialization uses for
 * CheckNewResult.
 */
package accounts.network.model;

import kotlinx.serialization.KSerializer;

public final class CheckNewResultCompanion {
    public final KSerializer serializer() {
        return CheckNewResultSerializer.INSTANCE;
    }
}
