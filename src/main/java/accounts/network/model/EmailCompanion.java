/*
 * Returns the shared EmailSerializer instance, which kotlinx.serialization uses for Email.
 */
package accounts.network.model;

import kotlinx.serialization.KSerializer;

public final class EmailCompanion {
    public final KSerializer serializer() {
        return EmailSerializer.INSTANCE;
    }
}
