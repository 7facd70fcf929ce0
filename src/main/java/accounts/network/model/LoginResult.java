/*
 * Holds the account data returned for a login as an immutable value with thirteen serialized
 * properties, built by LoginResultSerializer once it has decoded the elements. The serializer
 * passes in a bitmask of the elements it read, and the constructor refuses to build the object
 * unless all thirteen bits are set. equals, hashCode and toString walk the properties in the same
 * serial order, so their outputs line up property by property.
 */
package accounts.network.model;

import java.util.List;

import checks.Checks;
import hashing.Hashes;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class LoginResult {
   /**
    * Shared accessor holder through which callers reach LoginResultSerializer.INSTANCE.
    */
   public static final LoginResultCompanion Companion = new LoginResultCompanion();
   /**
    * Per-element serializers indexed like the descriptor; only slot 12, the task list, holds an
    * instance, and both childSerializers() and the serializer's encode and decode paths read that
    * slot.
    */
   public static final KSerializer[] childSerializers;
   /**
    * Serial index 11, key authorization; nullable like every property except vipType.
    */
   public final Authorization authorization;
   /**
    * Serial index 6, key vip_expire_date_current.
    */
   public final String currentVipExpireDate;
   public final String deviceBrand;
   public final String deviceId;
   public final String deviceModel;
   public final String email;
   /**
    * Serial index 3, key referrer_invitation_code.
    */
   public final String fromInviteCode;
   /**
    * Boxed so a decoded null can be kept; serial index 0, key id.
    */
   public final Integer id;
   public final String nickName;
   /**
    * Serial index 4, key invitation_code.
    */
   public final String selfInviteCode;
   /**
    * Serial index 12, key user_activities; decoded as an ArrayList of AdWatchRecord through slot
    * 12 of childSerializers.
    */
   public final List taskList;
   /**
    * Serial index 2, key create_time.
    */
   public final String userCreateTime;
   /**
    * Primitive and read with decodeIntElement, so it cannot be null; serial index 5, key
    * vip_type_current.
    */
   public final int vipType;

   static {
      // Thirteen slots, one per element; the null entries are elements whose serializer
      // LoginResultSerializer names directly.
      KSerializer[] serializers = new KSerializer[]{null, null, null, null, null, null, null, null, null, null, null, null, new ArrayListSerializer(AdWatchRecordSerializer.INSTANCE)};
      childSerializers = serializers;
   }

   /**
    * Parameters after seen follow serial index order 0 to 12, not field declaration order; seen
    * carries bit n for each element n that was decoded.
    */
   public LoginResult(int seen, Integer id, String deviceId, String userCreateTime, String fromInviteCode, String selfInviteCode, int vipType, String currentVipExpireDate, String email, String nickName, String deviceBrand, String deviceModel, Authorization authorization, List taskList) {
      // 8191 is 2^13 - 1, bits 0 through 12. Example: a payload without email leaves bit 7 (128)
      // clear, so seen is 8063, 8063 & 8191 = 8063, and the missing-field exception is raised
      // against this class's descriptor.
      if (8191 != (seen & 8191)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 8191, LoginResultSerializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.id = id;
      this.deviceId = deviceId;
      this.userCreateTime = userCreateTime;
      this.fromInviteCode = fromInviteCode;
      this.selfInviteCode = selfInviteCode;
      this.vipType = vipType;
      this.currentVipExpireDate = currentVipExpireDate;
      this.email = email;
      this.nickName = nickName;
      this.deviceBrand = deviceBrand;
      this.deviceModel = deviceModel;
      this.authorization = authorization;
      this.taskList = taskList;
   }

   @Override
   public boolean equals(Object other) {
      // Comparing an object with itself returns at once without touching any property.
      if (this == other) {
         return true;
      } else if (!(other instanceof LoginResult)) {
         return false;
      } else {
         LoginResult result = (LoginResult)other;
         // Properties are compared in serial order and the first mismatch returns false; vipType,
         // the only primitive, is compared with != instead of Checks.valuesEqual.
         if (!Checks.valuesEqual(this.id, result.id)) {
            return false;
         } else if (!Checks.valuesEqual(this.deviceId, result.deviceId)) {
            return false;
         } else if (!Checks.valuesEqual(this.userCreateTime, result.userCreateTime)) {
            return false;
         } else if (!Checks.valuesEqual(this.fromInviteCode, result.fromInviteCode)) {
            return false;
         } else if (!Checks.valuesEqual(this.selfInviteCode, result.selfInviteCode)) {
            return false;
         } else if (this.vipType != result.vipType) {
            return false;
         } else if (!Checks.valuesEqual(this.currentVipExpireDate, result.currentVipExpireDate)) {
            return false;
         } else if (!Checks.valuesEqual(this.email, result.email)) {
            return false;
         } else if (!Checks.valuesEqual(this.nickName, result.nickName)) {
            return false;
         } else if (!Checks.valuesEqual(this.deviceBrand, result.deviceBrand)) {
            return false;
         } else if (!Checks.valuesEqual(this.deviceModel, result.deviceModel)) {
            return false;
         } else if (!Checks.valuesEqual(this.authorization, result.authorization)) {
            return false;
         } else if (!Checks.valuesEqual(this.taskList, result.taskList)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Null properties contribute 0 and non-null ones use their own hashCode, so the result stays
      // consistent with equals as long as Authorization and the list elements keep their own
      // hashCode consistent with equals.
      Integer idValue = this.id;
      int taskListHash = 0;
      int idHash;
      if (idValue == null) {
         idHash = 0;
      } else {
         idHash = idValue.hashCode();
      }

      String text = this.deviceId;
      int deviceIdHash;
      if (text == null) {
         deviceIdHash = 0;
      } else {
         deviceIdHash = text.hashCode();
      }

      text = this.userCreateTime;
      int createTimeHash;
      if (text == null) {
         createTimeHash = 0;
      } else {
         createTimeHash = text.hashCode();
      }

      text = this.fromInviteCode;
      int fromInviteHash;
      if (text == null) {
         fromInviteHash = 0;
      } else {
         fromInviteHash = text.hashCode();
      }

      text = this.selfInviteCode;
      int selfInviteHash;
      if (text == null) {
         selfInviteHash = 0;
      } else {
         selfInviteHash = text.hashCode();
      }

      text = this.currentVipExpireDate;
      int expireDateHash;
      if (text == null) {
         expireDateHash = 0;
      } else {
         expireDateHash = text.hashCode();
      }

      text = this.email;
      int emailHash;
      if (text == null) {
         emailHash = 0;
      } else {
         emailHash = text.hashCode();
      }

      text = this.nickName;
      int nickNameHash;
      if (text == null) {
         nickNameHash = 0;
      } else {
         nickNameHash = text.hashCode();
      }

      text = this.deviceBrand;
      int brandHash;
      if (text == null) {
         brandHash = 0;
      } else {
         brandHash = text.hashCode();
      }

      text = this.deviceModel;
      int modelHash;
      if (text == null) {
         modelHash = 0;
      } else {
         modelHash = text.hashCode();
      }

      Authorization auth = this.authorization;
      int authorizationHash;
      if (auth == null) {
         authorizationHash = 0;
      } else {
         authorizationHash = auth.hashCode();
      }

      List tasks = this.taskList;
      if (tasks != null) {
         taskListHash = tasks.hashCode();
      }

      // Folds the hashes in the same order equals compares them, with multiplier 31; for example
      // idHash 1 and deviceIdHash 2 give 1*31+2 = 33 before createTimeHash is added. int overflow
      // simply wraps.
      int hash = ((((idHash * 31 + deviceIdHash) * 31 + createTimeHash) * 31 + fromInviteHash) * 31 + selfInviteHash) * 31;
      // vipType enters between selfInviteCode and currentVipExpireDate, keeping the serial order.
      hash = Hashes.accumulate(this.vipType, hash, 31);
      return ((((((hash + expireDateHash) * 31 + emailHash) * 31 + nickNameHash) * 31 + brandHash) * 31 + modelHash) * 31 + authorizationHash) * 31 + taskListHash;
   }

   @Override
   public String toString() {
      // Renders every property as name=value in serial order; null properties print as null and
      // nested objects use their own toString.
      StringBuilder builder = new StringBuilder();
      builder.append("LoginResult(id=");
      builder.append(this.id);
      builder.append(", deviceId=");
      builder.append(this.deviceId);
      builder.append(", userCreateTime=");
      builder.append(this.userCreateTime);
      builder.append(", fromInviteCode=");
      builder.append(this.fromInviteCode);
      builder.append(", selfInviteCode=");
      builder.append(this.selfInviteCode);
      builder.append(", vipType=");
      builder.append(this.vipType);
      builder.append(", currentVipExpireDate=");
      builder.append(this.currentVipExpireDate);
      builder.append(", email=");
      builder.append(this.email);
      builder.append(", nickName=");
      builder.append(this.nickName);
      builder.append(", deviceBrand=");
      builder.append(this.deviceBrand);
      builder.append(", deviceModel=");
      builder.append(this.deviceModel);
      builder.append(", authorization=");
      builder.append(this.authorization);
      builder.append(", taskList=");
      builder.append(this.taskList);
      builder.append(')');
      return builder.toString();
   }
}
