/*
 * Returns the shared InviteResultSerializer instance, which kotlinx.serialization uses for
 * InviteResult.
 */
package accounts.network.model;

import kotlinx.serialization.KSerializer;

public final class InviteResultCompanion {
    public final KSerializer serializer() {
        return InviteResultSerializer.INSTANCE;
    }
}
