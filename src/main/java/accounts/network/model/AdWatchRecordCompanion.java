/*
 * A static entry point that returns the one AdWatchRecordSerializer instance made in that class's
 * static initializer.
 */
package accounts.network.model;

import kotlinx.serialization.KSerializer;

public final class AdWatchRecordCompanion {
   /**
    * Hands out the single shared AdWatchRecordSerializer.
    */
   public final KSerializer serializer() {
      return AdWatchRecordSerializer.INSTANCE;
   }
}
