/*
 * Converts the ApiResponse envelope with kotlinx.serialization: a required int "code" and an
 * optional raw JSON "data". Decoding collects the elements in any order and marks each one in a
 * bitmask that ApiResponse checks. Encoding always writes the code and writes data only when it is
 * present or defaults are wanted.
 */
package accounts.network.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.JsonElement;

/**
 * Index 0 "code" (required int), index 1 "data" (optional JSON element).
 */
public final class ApiResponseSerializer implements GeneratedSerializer {
   public static final ApiResponseSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   @Override
   public KSerializer[] childSerializers() {
      // JsonElement's own serializer keeps the payload as a tree instead of binding it to a model.
      return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(JsonElement.Companion.serializer())};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor desc = this.getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(desc);
      // The starting 0 only counts if bit 1 is set; otherwise the ApiResponse constructor throws.
      int code = 0;
      JsonElement data = null;
      int seen = 0;
      boolean reading = true;
      while (reading) {
         int index = composite.decodeElementIndex(desc);
         switch (index) {
         case -1:
            reading = false;
            break;
         case 0:
            code = composite.decodeIntElement(desc, 0);
            seen |= 1;
            break;
         case 1:
            // Any JSON value, including an object, array or primitive, is accepted as data.
            data = (JsonElement) composite.decodeNullableSerializableElement(desc, 1, JsonElement.Companion.serializer(), data);
            seen |= 2;
            break;
         default:
            throw new UnknownFieldException(index);
         }
      }
      composite.endStructure(desc);
      return new ApiResponse(seen, code, data);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      ApiResponse response = (ApiResponse) value;
      SerialDescriptor desc = this.getDescriptor();
      CompositeEncoder structure = encoder.beginStructure(desc);
      // Code is a primitive and always present, so it is written every time.
      structure.encodeIntElement(desc, 0, response.code);
      // Null data is left out unless the encoder asks for default values.
      if (structure.shouldEncodeElementDefault(desc, 1) || response.data != null) {
         structure.encodeNullableSerializableElement(desc, 1, JsonElement.Companion.serializer(), response.data);
      }
      structure.endStructure(desc);
   }

   static {
      ApiResponseSerializer serializer = new ApiResponseSerializer();
      INSTANCE = serializer;
      // Declares two elements. "code" is required and "data" is optional, matching the bits
      // checked in ApiResponse.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("org.mitetro.accounts.network.model.ApiResponse", serializer, 2);
      serialDescriptor.addElement("code", false);
      serialDescriptor.addElement("data", true);
      descriptor = serialDescriptor;
   }
}
