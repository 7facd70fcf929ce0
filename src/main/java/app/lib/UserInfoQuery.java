/*
 * Maps cursor rows of user_info_tb onto UserProfile objects by column name, so the table's column
 * order does not matter. The cursor is closed in finally on both paths, and with a non-zero kind
 * the statement is released there too, whether the read succeeds or throws.
 */
package app.lib;

import android.database.Cursor;

import display.DisplayUtils;
import helpers.CursorUtil;
import room.RoomDatabaseHandle;
import room.RoomStatement;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs a prepared statement on the Room handle held by dao.database and maps user_info_tb rows to
 * UserProfile. The kind set at construction decides whether call returns a list or a single
 * profile or null.
 */
public final class UserInfoQuery implements Callable {
    // 0 reads every row into a list and releases the query on finalize, any other value reads the first row only
    public final int kind;
    public final RoomStatement query;
    public final AttributeResources dao;

    /**
     * Takes the DAO whose database field supplies the handle, the already bound statement and the
     * kind.
     */
    public UserInfoQuery(AttributeResources attributeResources, RoomStatement roomStatement, int kind) {
        this.kind = kind;
        this.dao = attributeResources;
        this.query = roomStatement;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                // Every column index is looked up once, before any row is read.
                Cursor cursor = DisplayUtils.query((RoomDatabaseHandle) this.dao.database, this.query);
                try {
                    int loginTypeColumn = CursorUtil.columnIndex(cursor, "loginType");
                    int usedColumn = CursorUtil.columnIndex(cursor, "used");
                    int installedTimeColumn = CursorUtil.columnIndex(cursor, "installedTime");
                    int userCreateTimeColumn = CursorUtil.columnIndex(cursor, "userCreateTime");
                    int uuidColumn = CursorUtil.columnIndex(cursor, "uuid");
                    int nicknameColumn = CursorUtil.columnIndex(cursor, "nickname");
                    int emailColumn = CursorUtil.columnIndex(cursor, "email");
                    int tokenColumn = CursorUtil.columnIndex(cursor, "access_token");
                    int tokenExpireTimeColumn = CursorUtil.columnIndex(cursor, "tokenExpireTime");
                    int fromInvitationCodeColumn = CursorUtil.columnIndex(cursor, "fromInvitationCode");
                    int selfInvitationCodeColumn = CursorUtil.columnIndex(cursor, "selfInvitationCode");
                    int levelColumn = CursorUtil.columnIndex(cursor, "level");
                    int vipExpireTimeColumn = CursorUtil.columnIndex(cursor, "vipExpireTime");
                    // Presized to the row count; a query with no rows returns an empty list, not
                    // null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        UserProfile userProfile = new UserProfile(cursor.getInt(loginTypeColumn));
                        // The used column is an integer flag, and any non-zero value reads as
                        // true.
                        userProfile.setUsed(cursor.getInt(usedColumn) != 0);
                        userProfile.setInstalledTime(cursor.getLong(installedTimeColumn));
                        userProfile.setUserCreateTime(cursor.getString(userCreateTimeColumn));
                        userProfile.setUuid(cursor.getString(uuidColumn));
                        userProfile.setNickName(cursor.getString(nicknameColumn));
                        userProfile.setEmail(cursor.getString(emailColumn));
                        userProfile.setToken(cursor.getString(tokenColumn));
                        userProfile.setTokenExpireTime(cursor.getLong(tokenExpireTimeColumn));
                        userProfile.setFromInvitationCode(cursor.getString(fromInvitationCodeColumn));
                        userProfile.setSelfInvitationCode(cursor.getString(selfInvitationCodeColumn));
                        userProfile.setVipLevel(cursor.getInt(levelColumn));
                        userProfile.setVipExpireTime(cursor.getString(vipExpireTimeColumn));
                        arrayList.add(userProfile);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            default:
                Cursor firstCursor = DisplayUtils.query((RoomDatabaseHandle) this.dao.database, this.query);
                try {
                    int loginTypeColumn = CursorUtil.columnIndex(firstCursor, "loginType");
                    int usedColumn = CursorUtil.columnIndex(firstCursor, "used");
                    int installedTimeColumn = CursorUtil.columnIndex(firstCursor, "installedTime");
                    int userCreateTimeColumn = CursorUtil.columnIndex(firstCursor, "userCreateTime");
                    int uuidColumn = CursorUtil.columnIndex(firstCursor, "uuid");
                    int nicknameColumn = CursorUtil.columnIndex(firstCursor, "nickname");
                    int emailColumn = CursorUtil.columnIndex(firstCursor, "email");
                    int tokenColumn = CursorUtil.columnIndex(firstCursor, "access_token");
                    int tokenExpireTimeColumn = CursorUtil.columnIndex(firstCursor, "tokenExpireTime");
                    int fromInvitationCodeColumn = CursorUtil.columnIndex(firstCursor, "fromInvitationCode");
                    int selfInvitationCodeColumn = CursorUtil.columnIndex(firstCursor, "selfInvitationCode");
                    int levelColumn = CursorUtil.columnIndex(firstCursor, "level");
                    int vipExpireTimeColumn = CursorUtil.columnIndex(firstCursor, "vipExpireTime");
                    UserProfile result = null;
                    // Only the first row is read; with no rows the result stays null.
                    if (firstCursor.moveToFirst()) {
                        UserProfile profile = new UserProfile(firstCursor.getInt(loginTypeColumn));
                        profile.setUsed(firstCursor.getInt(usedColumn) != 0);
                        profile.setInstalledTime(firstCursor.getLong(installedTimeColumn));
                        profile.setUserCreateTime(firstCursor.getString(userCreateTimeColumn));
                        profile.setUuid(firstCursor.getString(uuidColumn));
                        profile.setNickName(firstCursor.getString(nicknameColumn));
                        profile.setEmail(firstCursor.getString(emailColumn));
                        profile.setToken(firstCursor.getString(tokenColumn));
                        profile.setTokenExpireTime(firstCursor.getLong(tokenExpireTimeColumn));
                        profile.setFromInvitationCode(firstCursor.getString(fromInvitationCodeColumn));
                        profile.setSelfInvitationCode(firstCursor.getString(selfInvitationCodeColumn));
                        profile.setVipLevel(firstCursor.getInt(levelColumn));
                        profile.setVipExpireTime(firstCursor.getString(vipExpireTimeColumn));
                        result = profile;
                    }
                    return result;
                } finally {
                    firstCursor.close();
                    this.query.release();
                }
        }
    }

    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 0:
                this.query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
