/*
 * The common response envelope, filled by ApiResponseSerializer. The payload is kept as an
 * undecoded JsonElement, so any endpoint's data fits one type and is decoded later against the
 * model the caller expects.
 */
package accounts.network.model;

import java.util.Objects;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.json.JsonElement;

/**
 * The envelope of every answer of the account server: a status code (200 is OK) and the payload,
 * which the caller decodes with the model it expects.
 */
@Serializable
public final class ApiResponse {
   public static final ApiResponseCompanion Companion = new ApiResponseCompanion();
   public final int code;
   /**
    * Null when "data" was absent or an explicit JSON null; the two cases are not told apart.
    */
   public final JsonElement data;

   public ApiResponse(int code, JsonElement data) {
      this.code = code;
      this.data = data;
   }

   /**
    * Used by the serializer; bit 1 (code) is required, data defaults to null.
    */
   public ApiResponse(int seen, int code, JsonElement data) {
      // Throws when "code" never arrived, so a missing code can never be read as the int default
      // 0.
      if (1 != (seen & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 1, ApiResponseSerializer.descriptor);
         throw null;
      }
      this.code = code;
      this.data = (seen & 2) == 0 ? null : data;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ApiResponse)) {
         return false;
      }
      ApiResponse response = (ApiResponse) other;
      return this.code == response.code && Objects.equals(this.data, response.data);
   }

   @Override
   public int hashCode() {
      // A 31-based hash of code and data, with null data counting as 0. For example, code 200 with
      // null data gives 200 * 31 = 6200.
      return Integer.hashCode(this.code) * 31 + (this.data == null ? 0 : this.data.hashCode());
   }

   @Override
   public String toString() {
      return "ApiResponse(code=" + this.code + ", data=" + this.data + ")";
   }
}
