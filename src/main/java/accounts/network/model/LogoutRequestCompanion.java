/*
 * Returns the singleton LogoutRequestSerializer used by kotlinx.serialization for LogoutRequest.
 */
package accounts.network.model;

import kotlinx.serialization.KSerializer;

public final class LogoutRequestCompanion {
   public final KSerializer serializer() {
      return LogoutRequestSerializer.INSTANCE;
   }
}
