/*
 * Describes a login call: the login type, the device identity and, optionally, email, email code,
 * nickname and referrer invitation code. LoginRequestSerializer feeds the mask constructor, where
 * bits 1 to 128 mark the eight elements in descriptor order, the low four are mandatory, and an
 * unset high bit leaves its field null. The second constructor takes a defaults mask instead and
 * leaves nickname and referrer code null. Equality, hash and string form cover all eight fields in
 * declaration order.
 */
package accounts.network.model;

import com.google.android.gms.internal.ads.wo;

import X3.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class LoginRequest {

    public static final LoginRequestCompanion Companion = new LoginRequestCompanion();
    public final String deviceBrand;
    public final String deviceId;
    public final String deviceModel;
    public final String email;
    public final String emailCode;
    public final int loginType;
    public final String nickname;
    /**
     * This is the only non-final field, so it can be reassigned after construction. equals and
     * hashCode read it, so reassigning it changes both results.
     */
    public String referrerInvitationCode;

    // Used by the serializer; the first four fields are required, absent optional ones become null.
    public LoginRequest(int seenFlags, int loginType, String deviceId, String deviceBrand, String deviceModel, String email, String emailCode, String nickname, String referrerInvitationCode) {
        // 15 is 1|2|4|8, the bits for loginType, deviceId, deviceBrand and deviceModel; e.g. mask
        // 7 lacks deviceModel, 7 & 15 = 7, and construction throws.
        if (15 != (seenFlags & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seenFlags, 15, LoginRequestSerializer.descriptor);
            throw null;
        }
        this.loginType = loginType;
        this.deviceId = deviceId;
        this.deviceBrand = deviceBrand;
        this.deviceModel = deviceModel;
        // Bits 16, 32, 64 and 128 belong to email, emailCode, nickname and referrerInvitationCode,
        // matching serial indices 4 to 7.
        if ((seenFlags & 16) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
        if ((seenFlags & 32) == 0) {
            this.emailCode = null;
        } else {
            this.emailCode = emailCode;
        }
        if ((seenFlags & 64) == 0) {
            this.nickname = null;
        } else {
            this.nickname = nickname;
        }
        // E.g. mask 15 | 128 = 143 keeps the referrer code and sets email, emailCode and nickname
        // to null.
        if ((seenFlags & 128) == 0) {
            this.referrerInvitationCode = null;
        } else {
            this.referrerInvitationCode = referrerInvitationCode;
        }
    }

    // Default-arguments constructor: bits 16 and 32 of defaults drop email and emailCode.
    public LoginRequest(int loginType, String deviceId, String deviceBrand, String deviceModel, String email, String emailCode, int defaults) {
        // E.g. defaults 48 nulls both, 16 nulls only email, and 0 keeps both arguments; no other
        // bit of defaults is read.
        email = (defaults & 16) != 0 ? null : email;
        emailCode = (defaults & 32) != 0 ? null : emailCode;
        this.loginType = loginType;
        this.deviceId = deviceId;
        this.deviceBrand = deviceBrand;
        this.deviceModel = deviceModel;
        this.email = email;
        this.emailCode = emailCode;
        // This constructor has no way to set nickname or referrer code.
        this.nickname = null;
        this.referrerInvitationCode = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginRequest)) {
            return false;
        }
        if (this.loginType != ((LoginRequest) obj).loginType) {
            return false;
        }
        if (!Intrinsics.a(this.deviceId, ((LoginRequest) obj).deviceId)) {
            return false;
        }
        if (!Intrinsics.a(this.deviceBrand, ((LoginRequest) obj).deviceBrand)) {
            return false;
        }
        if (!Intrinsics.a(this.deviceModel, ((LoginRequest) obj).deviceModel)) {
            return false;
        }
        if (!Intrinsics.a(this.email, ((LoginRequest) obj).email)) {
            return false;
        }
        if (!Intrinsics.a(this.emailCode, ((LoginRequest) obj).emailCode)) {
            return false;
        }
        // A nickname mismatch returns false; otherwise the result is the referrer-code comparison.
        if (Intrinsics.a(this.nickname, ((LoginRequest) obj).nickname)) {
            return Intrinsics.a(this.referrerInvitationCode, ((LoginRequest) obj).referrerInvitationCode);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Folds loginType and the three device strings into one running value before the nullable
        // fields are added.
        int deviceHash = wo.f(wo.f(wo.f(Integer.hashCode(this.loginType) * 31, 31, this.deviceId), 31, this.deviceBrand), 31, this.deviceModel);
        String email = this.email;
        // Each nullable field adds its hash, or 0 when null, and the total is multiplied by 31
        // before the next field; the last field is added without multiplying.
        int withEmail = (deviceHash + (email == null ? 0 : email.hashCode())) * 31;
        String emailCode = this.emailCode;
        int withEmailCode = (withEmail + (emailCode == null ? 0 : emailCode.hashCode())) * 31;
        String nickname = this.nickname;
        int withNickname = (withEmailCode + (nickname == null ? 0 : nickname.hashCode())) * 31;
        String referrerInvitationCode = this.referrerInvitationCode;
        return withNickname + (referrerInvitationCode != null ? referrerInvitationCode.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int loginType = this.loginType;
        String deviceId = this.deviceId;
        String deviceBrand = this.deviceBrand;
        String deviceModel = this.deviceModel;
        String email = this.email;
        String emailCode = this.emailCode;
        String nickname = this.nickname;
        String referrerInvitationCode = this.referrerInvitationCode;
        StringBuilder sb = new StringBuilder("LoginRequest(loginType=");
        sb.append(loginType);
        sb.append(", deviceId=");
        sb.append(deviceId);
        sb.append(", deviceBrand=");
        sb.append(deviceBrand);
        sb.append(", deviceModel=");
        sb.append(deviceModel);
        sb.append(", email=");
        sb.append(email);
        sb.append(", emailCode=");
        sb.append(emailCode);
        sb.append(", nickname=");
        sb.append(nickname);
        sb.append(", referrerInvitationCode=");
        sb.append(referrerInvitationCode);
        sb.append(")");
        return sb.toString();
    }
}
