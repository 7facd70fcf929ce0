/*
 * Returns the singleton LoginResultSerializer, through which kotlinx.serialization encodes and
 * decodes LoginResult.
 */
package accounts.network.model;

import kotlinx.serialization.KSerializer;

public final class LoginResultCompanion {
   public final KSerializer serializer() {
      return LoginResultSerializer.INSTANCE;
   }
}
