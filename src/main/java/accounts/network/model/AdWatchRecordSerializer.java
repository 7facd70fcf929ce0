/*
 * Converts AdWatchRecord to and from a three-element structure whose first element is a nested
 * AdWatchDetail. Decoding reads elements in whatever order the input gives and records each one in
 * a bitmask, which AdWatchRecord checks so that a missing detail fails. Encoding always writes the
 * detail and writes the two flags only when they are set or defaults are wanted.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer of a user activity (AdWatchRecord): index 0 "detail", 1 "completed", 2 "claimed"; the
 * last two are optional.
 */
public final class AdWatchRecordSerializer implements GeneratedSerializer {
   public static final AdWatchRecordSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   @Override
   public KSerializer[] childSerializers() {
      // The detail serializer is wrapped as nullable, so an explicit null detail decodes without
      // error even though the element itself is required.
      KSerializer nullableBoolean = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
      return new KSerializer[]{BuiltinSerializersKt.getNullable(AdWatchDetailSerializer.INSTANCE), nullableBoolean, nullableBoolean};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor desc = this.getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(desc);
      AdWatchDetail detail = null;
      Boolean completed = null;
      Boolean claimed = null;
      int seen = 0;
      boolean reading = true;
      while (reading) {
         // -1 ends the loop, and each known index sets its own bit: 1, 2 or 4.
         int index = composite.decodeElementIndex(desc);
         switch (index) {
         case -1:
            reading = false;
            break;
         case 0:
            // The nested object goes through AdWatchDetailSerializer, so a detail without "key"
            // fails the whole record.
            detail = (AdWatchDetail) composite.decodeNullableSerializableElement(desc, 0, AdWatchDetailSerializer.INSTANCE, detail);
            seen |= 1;
            break;
         case 1:
            completed = (Boolean) composite.decodeNullableSerializableElement(desc, 1, BooleanSerializer.INSTANCE, completed);
            seen |= 2;
            break;
         case 2:
            claimed = (Boolean) composite.decodeNullableSerializableElement(desc, 2, BooleanSerializer.INSTANCE, claimed);
            seen |= 4;
            break;
         default:
            throw new UnknownFieldException(index);
         }
      }
      composite.endStructure(desc);
      return new AdWatchRecord(seen, detail, completed, claimed);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      AdWatchRecord record = (AdWatchRecord) value;
      SerialDescriptor desc = this.getDescriptor();
      CompositeEncoder structure = encoder.beginStructure(desc);
      // Element 0 is required, so it is always written, even when null.
      structure.encodeNullableSerializableElement(desc, 0, AdWatchDetailSerializer.INSTANCE, record.detail);
      // Null flags are left out unless shouldEncodeElementDefault asks for default values, so a
      // record with no flags is written with only its detail.
      if (structure.shouldEncodeElementDefault(desc, 1) || record.completed != null) {
         structure.encodeNullableSerializableElement(desc, 1, BooleanSerializer.INSTANCE, record.completed);
      }
      if (structure.shouldEncodeElementDefault(desc, 2) || record.claimed != null) {
         structure.encodeNullableSerializableElement(desc, 2, BooleanSerializer.INSTANCE, record.claimed);
      }
      structure.endStructure(desc);
   }

   static {
      AdWatchRecordSerializer serializer = new AdWatchRecordSerializer();
      INSTANCE = serializer;
      // The declaration order sets indices 0 to 2. Only "detail" is not marked optional, which is
      // why its bit alone is required.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("org.mitetro.accounts.network.model.AdWatchRecord", serializer, 3);
      serialDescriptor.addElement("detail", false);
      serialDescriptor.addElement("completed", true);
      serialDescriptor.addElement("claimed", true);
      descriptor = serialDescriptor;
   }
}
