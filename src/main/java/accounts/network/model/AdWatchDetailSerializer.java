/*
 * Converts AdWatchDetail to and from a five-element structure with kotlinx.serialization. Decoding
 * loops over element indices, keeps each string in a slot array and records which ones arrived in
 * a bitmask that the AdWatchDetail constructor checks. Encoding always writes the key, and writes
 * each optional string only when it is non-null or when the format asks for defaults. The
 * descriptor built in the static block fixes the element names and indices that both directions
 * rely on.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Index 0 "key" (required), then the optional "title", "description", "reward" and "expire_at".
 */
public final class AdWatchDetailSerializer implements GeneratedSerializer {
   public static final AdWatchDetailSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   @Override
   public KSerializer[] childSerializers() {
      // One nullable string serializer serves all four optional slots. Only the key uses the
      // non-null serializer, which matches required element 0.
      KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
      return new KSerializer[]{StringSerializer.INSTANCE, nullableString, nullableString, nullableString, nullableString};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor desc = this.getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(desc);
      String[] values = new String[5];
      int seen = 0;
      boolean reading = true;
      while (reading) {
         // A return of -1 (DECODE_DONE) marks the end of the object; any other value is a
         // descriptor index.
         int index = composite.decodeElementIndex(desc);
         if (index == -1) {
            reading = false;
         } else if (index == 0) {
            values[0] = composite.decodeStringElement(desc, 0);
            seen |= 1;
         } else if (index > 0 && index < 5) {
            // Indices 1 to 4 map straight onto the array slots and onto bit 1 << index. So
            // "reward" (index 3) sets 8, the bit AdWatchDetail tests for reward. The slot's
            // earlier value is passed as the previous value in case the key repeats.
            values[index] = (String) composite.decodeNullableSerializableElement(desc, index, StringSerializer.INSTANCE, values[index]);
            seen |= 1 << index;
         } else {
            // Indices outside 0..4 are not in this descriptor, so they stop decoding with an
            // exception.
            throw new UnknownFieldException(index);
         }
      }
      composite.endStructure(desc);
      return new AdWatchDetail(seen, values[0], values[1], values[2], values[3], values[4]);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      AdWatchDetail detail = (AdWatchDetail) value;
      SerialDescriptor desc = this.getDescriptor();
      CompositeEncoder structure = encoder.beginStructure(desc);
      structure.encodeStringElement(desc, 0, detail.key);
      String[] optional = {detail.title, detail.description, detail.reward, detail.expireAt};
      for (int i = 0; i < optional.length; i++) {
         // The loop index i is the array position and i + 1 is the descriptor index, so title goes
         // out as element 1 and expireAt as element 4.
         if (structure.shouldEncodeElementDefault(desc, i + 1) || optional[i] != null) {
            structure.encodeNullableSerializableElement(desc, i + 1, StringSerializer.INSTANCE, optional[i]);
         }
      }
      structure.endStructure(desc);
   }

   static {
      AdWatchDetailSerializer serializer = new AdWatchDetailSerializer();
      INSTANCE = serializer;
      // The order of addElement calls defines the indices used above, and the JSON name
      // "expire_at" maps to the expireAt field. The boolean marks an element optional, so only
      // "key" must be present.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("org.mitetro.accounts.network.model.AdWatchDetail", serializer, 5);
      serialDescriptor.addElement("key", false);
      serialDescriptor.addElement("title", true);
      serialDescriptor.addElement("description", true);
      serialDescriptor.addElement("reward", true);
      serialDescriptor.addElement("expire_at", true);
      descriptor = serialDescriptor;
   }
}
