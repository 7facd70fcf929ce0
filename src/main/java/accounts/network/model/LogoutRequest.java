/*
 * The request body that carries one device id. The public constructor refuses null, while the
 * bitmask constructor used during decoding only checks that "deviceId" was present.
 */
package accounts.network.model;

import java.util.Objects;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Body of the logout (token request) call: the device id under "deviceId".
 */
@Serializable
public final class LogoutRequest {
   public static final LogoutRequestCompanion Companion = new LogoutRequestCompanion();
   public final String deviceId;

   public LogoutRequest(String deviceId) {
      // This check applies only to the public constructor; the decoding path skips it.
      Objects.requireNonNull(deviceId, "deviceId");
      this.deviceId = deviceId;
   }

   /**
    * Used by the serializer; bit 1 (deviceId) is required.
    */
   public LogoutRequest(String deviceId, int seen) {
      // Fails when "deviceId" was absent from the input.
      if (1 != (seen & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 1, LogoutRequestSerializer.descriptor);
         throw null;
      }
      this.deviceId = deviceId;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      return other instanceof LogoutRequest && Objects.equals(this.deviceId, ((LogoutRequest) other).deviceId);
   }

   @Override
   public int hashCode() {
      // Hashes deviceId directly, which is consistent with equals comparing only deviceId.
      return this.deviceId.hashCode();
   }

   @Override
   public String toString() {
      return "LogoutRequest(deviceId=" + this.deviceId + ")";
   }
}
