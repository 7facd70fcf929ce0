/*
 * Decodes a login response JSON element into LoginResult using one shared Json instance and copies
 * its fields onto a UserProfile. Missing strings become empty, dates that parse as UTC are
 * reformatted, a missing authorization yields an empty token and zero expiry, and the optional
 * listener receives the task list last.
 */
package app.lib;

import accounts.network.model.Authorization;
import accounts.network.model.LoginResult;
import app.util.DateFormats;
import kotlin.jvm.functions.Function1;
import runtime.Intrinsics;

import java.util.Date;

public abstract class UserInfoMapper {
    /**
     * Built once from Json.Default with the JsonSetup(1) configuration and reused for every
     * decode.
     */
    public static final kotlinx.serialization.json.Json json = kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, new builders.JsonSetup(1));

    public static final void applyJsonToUser(UserProfile userProfile, kotlinx.serialization.json.JsonElement json2, Function1 consentListener) {
        Intrinsics.checkParameter("<this>", userProfile);
        Intrinsics.checkParameter("json", json2);
        kotlinx.serialization.json.Json jsonFormat = json;
        jsonFormat.getClass();
        LoginResult loginResult = (LoginResult) jsonFormat.decodeFromJsonElement(LoginResult.Companion.serializer(), json2);
        String nickName = loginResult.nickName;
        if (nickName == null) {
            nickName = "";
        }
        userProfile.nickname = nickName;
        String createTime = loginResult.userCreateTime;
        if (createTime == null) {
            createTime = "";
        }
        // An empty or unparsable creation time is kept as the raw string; a parsed one is
        // rewritten with DATE_FORMAT.
        Date createDate = DateFormats.parseUtc(createTime);
        if (createDate != null) {
            createTime = DateFormats.DATE_FORMAT.format(createDate);
            Intrinsics.checkValue("format(...)", createTime);
        }
        userProfile.userCreateTime = createTime;
        String fromCode = loginResult.fromInviteCode;
        if (fromCode == null) {
            fromCode = "";
        }
        userProfile.fromInvitationCode = fromCode;
        String selfCode = loginResult.selfInviteCode;
        if (selfCode == null) {
            selfCode = "";
        }
        userProfile.selfInvitationCode = selfCode;
        userProfile.level = loginResult.vipType;
        String vipExpire = loginResult.currentVipExpireDate;
        if (vipExpire == null) {
            vipExpire = "";
        }
        // The VIP expiry uses DATE_TIME_FORMAT instead and likewise keeps the raw string when
        // parsing fails.
        Date vipExpireDate = DateFormats.parseUtc(vipExpire);
        if (vipExpireDate != null) {
            vipExpire = DateFormats.DATE_TIME_FORMAT.format(vipExpireDate);
            Intrinsics.checkValue("format(...)", vipExpire);
        }
        userProfile.vipExpireTime = vipExpire;
        Authorization authorization = loginResult.authorization;
        String token = "";
        if (authorization != null && authorization.accessToken != null) {
            token = authorization.accessToken;
        }
        userProfile.accessToken = token;
        Long expireTime;
        // A missing authorization or expiry time stores 0.
        userProfile.tokenExpireTime = (authorization != null && (expireTime = authorization.tokenExpireTime) != null) ? expireTime : 0L;
        // Runs only after the profile is fully updated; a null listener is skipped.
        if (consentListener != null) {
            consentListener.invoke(loginResult.taskList);
        }
    }
}
