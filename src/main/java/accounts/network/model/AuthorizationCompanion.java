/*
 * A static entry point that returns the one AuthorizationSerializer instance made in that class's
 * static initializer.
 */
package accounts.network.model;

import kotlinx.serialization.KSerializer;

public final class AuthorizationCompanion {
   /**
    * Hands out the single shared AuthorizationSerializer.
    */
   public final KSerializer serializer() {
      return AuthorizationSerializer.INSTANCE;
   }
}
