/*
 * Writes one entity into one of five tables through Room's insert adapter. The kind, fixed at
 * construction, picks both the SQL that createQuery returns and the field binding that bind
 * performs, so one instance serves exactly one table. Callers pass the entity to m, which hands it
 * to the adapter's insert; the adapter compiles the SQL, calls bind with the entity and executes
 * the statement. Kinds 0 to 2 overwrite a clashing row, and kinds 3 and 4 do not.
 */
package app.lib;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room insert adapter for the app's tables. Kind 0 is app_info_tb, 1 install_request_tb, 2 space_info_tb,
 * 3 task_info_tb, 4 user_info_tb; the column order matches AppInfoStatementWriter's update of that table.
 * Kinds 3 and 4 are the insert half of an upsert, so a key conflict fails and the update runs instead.
 */
public final class EntityInserter extends EntityInsertionAdapter<Object> {

    /**
     * Values 0 to 3 each select their own table. Every other value, whether negative or above 3,
     * falls to the default branch and means user_info_tb in both createQuery and bind.
     */
    public final int kind;

    public EntityInserter(A0.x_2 database, int kind) {
        super(database);
        this.kind = kind;
    }

    public EntityInserter(A0.x_2 database, int kind, boolean upsert) {
        super(database);
        this.kind = kind;
    }

    /**
     * The entity's class must match kind: CustomAppInfo for 0, InstallRequest for 1, SpaceInfo for
     * 2, AdWatchEntity for 3 and UserProfile otherwise. Any other class makes the cast in bind
     * throw ClassCastException.
     */
    public final void m(Object entity) {
        insert(entity);
    }

    @Override
    protected final String createQuery() {
        // createQuery and bind switch on the same kind, so both switches must change together.
        // Adding a column means adding a name, a placeholder and a bind call at the matching
        // one-based index.
        switch (this.kind) {
            case 0:
                // OR REPLACE makes SQLite delete any existing row that clashes on a unique key and
                // then insert this one, so the clashing row is overwritten as a whole instead of
                // failing the insert.
                return "INSERT OR REPLACE INTO `app_info_tb` (`space`,`pkg`,`label`,`version`,`versionName`,`slavePkg`,`aliasLabel`,`icon`,`aliasIcon`,`launchMode`,`installedTime`,`lastLaunchTime`,`score`,`safeLock`,`clone`,`valid`,`hold_i1`,`hold_i2`,`hold_str1`,`hold_str2`,`hold_long1`,`hold_long2`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `install_request_tb` (`space`,`pkg`) VALUES (?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `space_info_tb` (`space`,`hide`,`flags`,`spacePwd`,`countPkg`) VALUES (?,?,?,?,?)";
            case 3:
                return "INSERT INTO `task_info_tb` (`task_name`,`task_finished_status`,`receive_rewards_status`,`task_decription`,`rewards_vip_type`,`rewards_vip_days`,`task_end_date`,`holder_int_0`,`holder_int_1`,`holder_string_0`,`holder_string_1`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT INTO `user_info_tb` (`loginType`,`used`,`installedTime`,`userCreateTime`,`uuid`,`nickname`,`email`,`access_token`,`tokenExpireTime`,`fromInvitationCode`,`selfInvitationCode`,`level`,`vipExpireTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 0: {
                // Every text column in this branch goes through bindString with no null check, so
                // all of these CustomAppInfo string fields must be non-null when the row is saved.
                CustomAppInfo info = (CustomAppInfo) entity;
                statement.bindLong(1, info.space);
                statement.bindString(2, info.pkg);
                statement.bindString(3, info.label);
                statement.bindLong(4, info.versionCode);
                statement.bindString(5, info.versionName);
                // Positions follow the SQL column list, not the field names. Index 6 is column
                // slavePkg and takes description, 7 (aliasLabel) takes customLabel, and 9
                // (aliasIcon) takes customIcon.
                statement.bindString(6, info.description);
                statement.bindString(7, info.customLabel);
                statement.bindString(8, info.icon);
                statement.bindString(9, info.customIcon);
                statement.bindLong(10, info.sourceType);
                statement.bindLong(11, info.createTime);
                statement.bindLong(12, info.lastLaunchTime);
                statement.bindLong(13, info.flags);
                // Booleans are stored as 1 or 0.
                statement.bindLong(14, info.hidden ? 1L : 0L);
                statement.bindLong(15, info.enabled ? 1L : 0L);
                statement.bindLong(16, info.selected ? 1L : 0L);
                statement.bindLong(17, info.progress);
                statement.bindLong(18, info.status);
                statement.bindString(19, info.extraOne);
                statement.bindString(20, info.extraTwo);
                statement.bindLong(21, info.lastUpdate);
                statement.bindLong(22, info.lastUsed);
                return;
            }
            case 1: {
                InstallRequest request = (InstallRequest) entity;
                statement.bindLong(1, request.space);
                statement.bindString(2, request.pkg);
                return;
            }
            case 2: {
                SpaceInfo spaceInfo = (SpaceInfo) entity;
                statement.bindLong(1, spaceInfo.space);
                statement.bindLong(2, spaceInfo.hide ? 1L : 0L);
                statement.bindLong(3, spaceInfo.flags);
                statement.bindLong(4, spaceInfo.spacePwd);
                statement.bindLong(5, spaceInfo.countPkg);
                return;
            }
            case 3: {
                AdWatchEntity task = (AdWatchEntity) entity;
                statement.bindString(1, task.key);
                statement.bindLong(2, task.completed ? 1L : 0L);
                statement.bindLong(3, task.claimed ? 1L : 0L);
                // Nullable text goes through bindText, which stores SQL NULL instead of failing on
                // a null field.
                bindText(statement, 4, task.description);
                statement.bindLong(5, task.rewardsVipType);
                statement.bindLong(6, task.rewardsVipDays);
                bindText(statement, 7, task.expireAt);
                statement.bindLong(8, task.count);
                statement.bindLong(9, task.holderInt1);
                bindText(statement, 10, task.title);
                bindText(statement, 11, task.reward);
                return;
            }
            // Reached for kind 4 and for any kind outside 0 to 3.
            default: {
                UserProfile user = (UserProfile) entity;
                statement.bindLong(1, user.loginType);
                statement.bindLong(2, user.used ? 1L : 0L);
                statement.bindLong(3, user.installedTime);
                bindText(statement, 4, user.userCreateTime);
                bindText(statement, 5, user.uuid);
                bindText(statement, 6, user.nickname);
                bindText(statement, 7, user.email);
                bindText(statement, 8, user.accessToken);
                statement.bindLong(9, user.tokenExpireTime);
                bindText(statement, 10, user.fromInvitationCode);
                bindText(statement, 11, user.selfInvitationCode);
                statement.bindLong(12, user.level);
                bindText(statement, 13, user.vipExpireTime);
                return;
            }
        }
    }

    /**
     * Binds SQL NULL when the value is null and the string otherwise. Only the task and user
     * branches use it.
     */
    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
