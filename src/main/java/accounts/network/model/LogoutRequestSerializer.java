/*
 * Encodes and decodes LogoutRequest, a structure with one required string element named deviceId.
 * deserialize loops until the decoder signals the end, storing the string and a seen flag, then
 * passes both to the LogoutRequest constructor; serialize writes the same single element.
 */
package accounts.network.model;

import checks.Checks;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class LogoutRequestSerializer implements GeneratedSerializer {
   public static final LogoutRequestSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   @Override
   public KSerializer[] childSerializers() {
      // One entry for index 0, a non-nullable String.
      return new KSerializer[]{StringSerializer.INSTANCE};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      Checks.checkParameter("decoder", decoder);
      SerialDescriptor desc = this.getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(desc);
      boolean reading = true;
      String deviceId = null;
      int seen = 0;

      while(reading) {
         int index = composite.decodeElementIndex(desc);
         // -1 ends the loop; index 0 is the only known element and any other index throws.
         if (index != -1) {
            if (index != 0) {
               throw new UnknownFieldException(index);
            }

            deviceId = composite.decodeStringElement(desc, 0);
            // Marks element 0 as read; the constructor below takes deviceId first and this mask
            // second, the reverse of LoginResult's order.
            seen = 1;
         } else {
            reading = false;
         }
      }

      composite.endStructure(desc);
      return new LogoutRequest(deviceId, seen);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      LogoutRequest request = (LogoutRequest)value;
      Checks.checkParameter("encoder", encoder);
      Checks.checkParameter("value", request);
      SerialDescriptor desc = this.getDescriptor();
      CompositeEncoder structure = encoder.beginStructure(desc);
      // Written with the non-nullable string call, unlike the LoginResult elements.
      structure.encodeStringElement(desc, 0, request.deviceId);
      structure.endStructure(desc);
   }

   static {
      LogoutRequestSerializer serializer = new LogoutRequestSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("org.mitetro.accounts.network.model.LogoutRequest", serializer, 1);
      // Required, and camelCase unlike the snake_case LoginResult keys.
      serialDescriptor.addElement("deviceId", false);
      descriptor = serialDescriptor;
   }
}
