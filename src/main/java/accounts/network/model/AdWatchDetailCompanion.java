/*
 * A static entry point that returns the one AdWatchDetailSerializer instance made in that class's
 * static initializer.
 */
package accounts.network.model;

import kotlinx.serialization.KSerializer;

public final class AdWatchDetailCompanion {
   /**
    * Hands out the single shared AdWatchDetailSerializer.
    */
   public final KSerializer serializer() {
      return AdWatchDetailSerializer.INSTANCE;
   }
}
