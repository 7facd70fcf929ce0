/*
 * A static entry point that returns the one ApiResponseSerializer instance made in that class's
 * static initializer.
 */
package accounts.network.model;

import kotlinx.serialization.KSerializer;

public final class ApiResponseCompanion {
   /**
    * Hands out the single shared ApiResponseSerializer.
    */
   public final KSerializer serializer() {
      return ApiResponseSerializer.INSTANCE;
   }
}
