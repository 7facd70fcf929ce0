/*
 * Converts Authorization to and from a two-element structure with kotlinx.serialization. Decoding
 * reads the token string and the expiry number in any order, tracks which ones arrived in a
 * bitmask and passes that mask with the values to the Authorization constructor. Encoding writes
 * both elements on every call.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Two-element structure: index 0 "access_token" and index 1 "token_expire_time", both required and
 * both nullable.
 */
public final class AuthorizationSerializer implements GeneratedSerializer {
   public static final AuthorizationSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   @Override
   public KSerializer[] childSerializers() {
      // Both elements are nullable, so an explicit JSON null is accepted for either one.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor desc = this.getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(desc);
      String accessToken = null;
      Long tokenExpireTime = null;
      int seen = 0;
      boolean reading = true;
      while (reading) {
         int index = composite.decodeElementIndex(desc);
         switch (index) {
         case -1:
            reading = false;
            break;
         case 0:
            // The previously decoded value is passed in, which matters only when the key repeats.
            accessToken = (String) composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, accessToken);
            seen |= 1;
            break;
         case 1:
            // The expiry is read as a Long and may be null.
            tokenExpireTime = (Long) composite.decodeNullableSerializableElement(desc, 1, LongSerializer.INSTANCE, tokenExpireTime);
            seen |= 2;
            break;
         default:
            throw new UnknownFieldException(index);
         }
      }
      composite.endStructure(desc);
      // The seen mask goes to Authorization along with the values, so the constructor can tell
      // which elements the input held.
      return new Authorization(seen, accessToken, tokenExpireTime);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      Authorization authorization = (Authorization) value;
      SerialDescriptor desc = this.getDescriptor();
      CompositeEncoder structure = encoder.beginStructure(desc);
      // Neither element is marked optional, so both are written every time, even when null.
      structure.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, authorization.accessToken);
      structure.encodeNullableSerializableElement(desc, 1, LongSerializer.INSTANCE, authorization.tokenExpireTime);
      structure.endStructure(desc);
   }

   static {
      AuthorizationSerializer serializer = new AuthorizationSerializer();
      INSTANCE = serializer;
      // Both elements are declared non-optional: index 0 is the token and index 1 is its expiry
      // time.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("org.mitetro.accounts.network.model.Authorization", serializer, 2);
      serialDescriptor.addElement("access_token", false);
      serialDescriptor.addElement("token_expire_time", false);
      descriptor = serialDescriptor;
   }
}
