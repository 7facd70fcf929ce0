/*
 * Holds one user row as a mutable bean whose key, loginType, is fixed at construction.
 * installedTime starts as the construction time in epoch milliseconds and can be replaced through
 * setInstalledTime. Text fields start as empty strings, not null, so a fresh profile writes empty
 * text rather than NULL through EntityInserter's user branch.
 */
package app.lib;

/**
 * One row of user_info_tb. loginType 1 is the device account, 3 the e-mail account; `used` marks
 * the account in use. Field names follow the table's columns (access_token is accessToken).
 */
public final class UserProfile {
    public final int loginType;
    public boolean used;
    public long installedTime;
    public String userCreateTime = "";
    public String uuid = "";
    public String nickname = "";
    public String email = "";
    public String accessToken = "";
    public long tokenExpireTime;
    public String fromInvitationCode = "";
    public String selfInvitationCode = "";
    public int level;
    public String vipExpireTime = "";

    /**
     * loginType cannot change after construction, so a profile for a different login type needs a
     * new object.
     */
    public UserProfile(int loginType) {
        this.loginType = loginType;
        this.installedTime = System.currentTimeMillis();
    }

    public final void setUsed(boolean used) {
        this.used = used;
    }

    public final void setInstalledTime(long installedTime) {
        this.installedTime = installedTime;
    }

    public final void setUserCreateTime(String userCreateTime) {
        this.userCreateTime = userCreateTime;
    }

    public final void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Setter names differ from field names in three places: setNickName writes nickname, setToken
     * writes accessToken and setVipLevel writes level.
     */
    public final void setNickName(String nickname) {
        this.nickname = nickname;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public final void setTokenExpireTime(long tokenExpireTime) {
        this.tokenExpireTime = tokenExpireTime;
    }

    public final void setFromInvitationCode(String fromInvitationCode) {
        this.fromInvitationCode = fromInvitationCode;
    }

    public final void setSelfInvitationCode(String selfInvitationCode) {
        this.selfInvitationCode = selfInvitationCode;
    }

    public final void setVipLevel(int level) {
        this.level = level;
    }

    public final void setVipExpireTime(String vipExpireTime) {
        this.vipExpireTime = vipExpireTime;
    }

    @Override
    public String toString() {
        // Prints only loginType, used, email, nickname and level. uuid, accessToken, the
        // invitation codes and the times are left out of the text.
        return "UserProfile(loginType=" + loginType + ", used=" + used + ", email=" + email + ", nickname=" + nickname + ", level=" + level + ")";
    }
}
