package accounts.network.model;

import kotlinx.serialization.KSerializer;

public final class AdWatchRecordCompanion {
   /**
    * Hands out the single shared TaskItemSerializer.
    */
   public final KSerializer serializer() {
      return TaskItemSerializer.INSTANCE;
   }
}
