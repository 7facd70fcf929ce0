/*
 * An immutable pairing of an AdWatchDetail with two nullable status flags, filled either directly
 * or by AdWatchRecordSerializer through the bitmask constructor. A null flag means the element was
 * absent or null, not false. Equality and hash compare the detail by its own equals.
 */
package accounts.network.model;

import java.util.Objects;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * One user activity (task) of the account: its detail and whether it is completed and its reward
 * claimed. The element of LoginResult.taskList and InviteResult.userActivity.
 */
@Serializable
public final class AdWatchRecord {
   public static final AdWatchRecordCompanion Companion = new AdWatchRecordCompanion();
   public final AdWatchDetail detail;
   public final Boolean completed;
   public final Boolean claimed;

   public AdWatchRecord(AdWatchDetail detail, Boolean completed, Boolean claimed) {
      this.detail = detail;
      this.completed = completed;
      this.claimed = claimed;
   }

   /**
    * Used by the serializer; bit 1 (detail) is required, completed and claimed default to null.
    */
   public AdWatchRecord(int seen, AdWatchDetail detail, Boolean completed, Boolean claimed) {
      // Rejects a record whose "detail" element never appeared. An explicit JSON null for detail
      // still sets the bit and passes, which leaves detail null.
      if (1 != (seen & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 1, AdWatchRecordSerializer.descriptor);
         throw null;
      }
      this.detail = detail;
      // Bits 2 and 4 mark completed and claimed. For example, seen=0b011 keeps completed and
      // forces claimed to null.
      this.completed = (seen & 2) == 0 ? null : completed;
      this.claimed = (seen & 4) == 0 ? null : claimed;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof AdWatchRecord)) {
         return false;
      }
      AdWatchRecord record = (AdWatchRecord) other;
      return Objects.equals(this.detail, record.detail) && Objects.equals(this.completed, record.completed) && Objects.equals(this.claimed, record.claimed);
   }

   @Override
   public int hashCode() {
      return Objects.hash(this.detail, this.completed, this.claimed);
   }

   @Override
   public String toString() {
      return "AdWatchRecord(detail=" + this.detail + ", completed=" + this.completed + ", claimed=" + this.claimed + ")";
   }
}
