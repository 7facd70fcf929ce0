/*
 * Encodes and decodes LoginResult through kotlinx.serialization. The static block builds one
 * shared descriptor whose thirteen element names, added in order, fix the indices 0 to 12 that
 * deserialize switches on and serialize writes in. deserialize takes elements in whatever order
 * the decoder yields them, records each in a bitmask and hands that mask to the LoginResult
 * constructor, which rejects the result unless every element was present. The task list goes
 * through LoginResult.childSerializers in all three methods so description, encoding and decoding
 * agree.
 */
package accounts.network.model;

import java.util.List;

import checks.Checks;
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
import kotlinx.serialization.internal.StringSerializer;

public final class LoginResultSerializer implements GeneratedSerializer {
   public static final LoginResultSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   @Override
   public KSerializer[] childSerializers() {
      // Entries match descriptor indices: nullable Int at 0, nullable String for 1 to 4 and 6 to
      // 10, plain int at 5 for vipType, nullable Authorization at 11 and the nullable list
      // serializer from LoginResult at 12.
      KSerializer[] serializers = LoginResult.childSerializers;
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      KSerializer nullableInt = BuiltinSerializersKt.getNullable(intSerializer);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{nullableInt, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), intSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(AuthorizationSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[12])};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      Checks.checkParameter("decoder", decoder);
      SerialDescriptor desc = this.getDescriptor();
      // Every element below is read through this composite decoder, which endStructure closes
      // after the loop.
      CompositeDecoder composite = decoder.beginStructure(desc);
      KSerializer[] serializers = LoginResult.childSerializers;
      String nickName = null;
      Authorization authorization = null;
      String deviceModel = null;
      String deviceBrand = null;
      Integer id = null;
      String deviceId = null;
      String userCreateTime = null;
      String fromInviteCode = null;
      String selfInviteCode = null;
      List taskList = null;
      String currentVipExpireDate = null;
      String email = null;
      // bit n is set once element n has been read
      int seen = 0;
      // Stays 0 unless index 5 is read; since the constructor requires bit 5, this default never
      // reaches a built LoginResult.
      int vipType = 0;
      boolean reading = true;

      while(reading) {
         // -1 signals the end of the structure; any other value is a descriptor index.
         int index = composite.decodeElementIndex(desc);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            // The current value is passed as the previous one; a repeated key is decoded again and
            // sets the same bit, leaving the completeness mask unchanged.
            id = (Integer)composite.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, id);
            seen |= 1;
            break;
         case 1:
            deviceId = (String)composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, deviceId);
            seen |= 2;
            break;
         case 2:
            userCreateTime = (String)composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, userCreateTime);
            seen |= 4;
            break;
         case 3:
            fromInviteCode = (String)composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, fromInviteCode);
            seen |= 8;
            break;
         case 4:
            selfInviteCode = (String)composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, selfInviteCode);
            seen |= 16;
            break;
         case 5:
            vipType = composite.decodeIntElement(desc, 5);
            seen |= 32;
            break;
         case 6:
            currentVipExpireDate = (String)composite.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, currentVipExpireDate);
            seen |= 64;
            break;
         case 7:
            email = (String)composite.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, email);
            seen |= 128;
            break;
         case 8:
            nickName = (String)composite.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, nickName);
            seen |= 256;
            break;
         case 9:
            deviceBrand = (String)composite.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, deviceBrand);
            seen |= 512;
            break;
         case 10:
            deviceModel = (String)composite.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, deviceModel);
            seen |= 1024;
            break;
         case 11:
            authorization = (Authorization)composite.decodeNullableSerializableElement(desc, 11, AuthorizationSerializer.INSTANCE, authorization);
            seen |= 2048;
            break;
         case 12:
            // Same list serializer that serialize writes with, so a list decodes in the format it
            // was written in.
            taskList = (List)composite.decodeNullableSerializableElement(desc, 12, serializers[12], taskList);
            seen |= 4096;
            break;
         default:
            // Indices outside 0 to 12 are rejected rather than skipped.
            throw new UnknownFieldException(index);
         }
      }

      composite.endStructure(desc);
      // Absent elements are not checked here; the constructor does that from seen.
      return new LoginResult(seen, id, deviceId, userCreateTime, fromInviteCode, selfInviteCode, vipType, currentVipExpireDate, email, nickName, deviceBrand, deviceModel, authorization, taskList);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      // A value of another type fails this cast before anything is written.
      LoginResult result = (LoginResult)value;
      Checks.checkParameter("encoder", encoder);
      Checks.checkParameter("value", result);
      SerialDescriptor desc = this.getDescriptor();
      CompositeEncoder structure = encoder.beginStructure(desc);
      // Writes every element in index order, nulls included through the nullable calls; vipType
      // alone uses encodeIntElement.
      structure.encodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, result.id);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      structure.encodeNullableSerializableElement(desc, 1, stringSerializer, result.deviceId);
      structure.encodeNullableSerializableElement(desc, 2, stringSerializer, result.userCreateTime);
      structure.encodeNullableSerializableElement(desc, 3, stringSerializer, result.fromInviteCode);
      structure.encodeNullableSerializableElement(desc, 4, stringSerializer, result.selfInviteCode);
      structure.encodeIntElement(desc, 5, result.vipType);
      structure.encodeNullableSerializableElement(desc, 6, stringSerializer, result.currentVipExpireDate);
      structure.encodeNullableSerializableElement(desc, 7, stringSerializer, result.email);
      structure.encodeNullableSerializableElement(desc, 8, stringSerializer, result.nickName);
      structure.encodeNullableSerializableElement(desc, 9, stringSerializer, result.deviceBrand);
      structure.encodeNullableSerializableElement(desc, 10, stringSerializer, result.deviceModel);
      structure.encodeNullableSerializableElement(desc, 11, AuthorizationSerializer.INSTANCE, result.authorization);
      structure.encodeNullableSerializableElement(desc, 12, LoginResult.childSerializers[12], result.taskList);
      structure.endStructure(desc);
   }

   static {
      LoginResultSerializer serializer = new LoginResultSerializer();
      INSTANCE = serializer;
      // Thirteen elements; each addElement passes false for optional, so all are required, which
      // is what the 8191 mask in LoginResult enforces.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("org.mitetro.accounts.network.model.LoginResult", serializer, 13);
      // The order of these calls sets the indices; keys are snake_case and several differ from the
      // property names, e.g. create_time is userCreateTime and user_activities is taskList.
      serialDescriptor.addElement("id", false);
      serialDescriptor.addElement("device_id", false);
      serialDescriptor.addElement("create_time", false);
      serialDescriptor.addElement("referrer_invitation_code", false);
      serialDescriptor.addElement("invitation_code", false);
      serialDescriptor.addElement("vip_type_current", false);
      serialDescriptor.addElement("vip_expire_date_current", false);
      serialDescriptor.addElement("email", false);
      serialDescriptor.addElement("nickname", false);
      serialDescriptor.addElement("device_brand", false);
      serialDescriptor.addElement("device_model", false);
      serialDescriptor.addElement("authorization", false);
      serialDescriptor.addElement("user_activities", false);
      descriptor = serialDescriptor;
   }
}
