/*
 * An immutable value type for one activity description, built either directly or by
 * AdWatchDetailSerializer through the bitmask constructor. Equality, hash and string form cover
 * all five fields, so two details decoded from the same JSON compare equal.
 */
package accounts.network.model;

import java.util.Objects;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * What a user activity is: its key ("watch_ads", "invite_new_users" ...), texts, reward and the time
 * it expires (UTC). The key is required, the rest default to null.
 */
@Serializable
public final class AdWatchDetail {
   /**
    * Gives callers the serializer through Companion.serializer().
    */
   public static final AdWatchDetailCompanion Companion = new AdWatchDetailCompanion();
   public final String key;
   public final String title;
   public final String description;
   public final String reward;
   public final String expireAt;

   public AdWatchDetail(String key, String title, String description, String reward, String expireAt) {
      this.key = key;
      this.title = title;
      this.description = description;
      this.reward = reward;
      this.expireAt = expireAt;
   }

   /**
    * Used by the serializer; bit 1 (key) is required.
    */
   public AdWatchDetail(int seen, String key, String title, String description, String reward, String expireAt) {
      // The 1 bit of seen is set only when the decoder met "key". A payload such as {"title":"x"}
      // gives seen=2, fails this test and throws a missing-field exception built from the
      // descriptor.
      if (1 != (seen & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 1, AdWatchDetailSerializer.descriptor);
         throw null;
      }
      this.key = key;
      // Each higher bit guards one optional field. With seen=0b00101 (key and description
      // present), title, reward and expireAt become null even when non-null values were passed in.
      this.title = (seen & 2) == 0 ? null : title;
      this.description = (seen & 4) == 0 ? null : description;
      this.reward = (seen & 8) == 0 ? null : reward;
      this.expireAt = (seen & 16) == 0 ? null : expireAt;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof AdWatchDetail)) {
         return false;
      }
      AdWatchDetail detail = (AdWatchDetail) other;
      return Objects.equals(this.key, detail.key) && Objects.equals(this.title, detail.title) && Objects.equals(this.description, detail.description) && Objects.equals(this.reward, detail.reward) && Objects.equals(this.expireAt, detail.expireAt);
   }

   @Override
   public int hashCode() {
      return Objects.hash(this.key, this.title, this.description, this.reward, this.expireAt);
   }

   @Override
   public String toString() {
      return "AdWatchDetail(key=" + this.key + ", title=" + this.title + ", description=" + this.description + ", reward=" + this.reward + ", expireAt=" + this.expireAt + ")";
   }
}
