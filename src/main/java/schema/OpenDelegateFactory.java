/*
 * Room's open helper calls this delegate to create, drop, check and open the app's SQLite schema.
 * createAllTables runs the CREATE statements in order. dropAllTables drops each named table and
 * then reports a destructive migration to the database handle. onCreate and onOpen pass the SQLite
 * database on to the handle's callbacks. onValidateSchema looks each table name up in
 * sqlite_master and reads no columns.
 */
package schema;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import storage.RoomDatabaseHandle;

/**
 * Schema of the app's database (version 1): the five tables, their drop and the open/create
 * hand-over to the database's callbacks.
 */
public final class OpenDelegateFactory extends RoomOpenHelper.Delegate {

    /**
     * Schema version handed to the Delegate superclass.
     */
    public static final int VERSION = 1;

    /**
     * Every statement uses IF NOT EXISTS, so running the list over a database that already has a
     * table leaves that table untouched. app_info_tb and install_request_tb key on the pair
     * (space, pkg), so a package may appear once per space. user_info_tb holds one row per
     * loginType and task_info_tb one per task_name. All columns are NOT NULL, so each insert must
     * supply every column, including the hold_ and holder_ ones.
     */
    public static final String[] CREATE_TABLES = {
        "CREATE TABLE IF NOT EXISTS `space_info_tb` (`space` INTEGER NOT NULL, `hide` INTEGER NOT NULL, `flags` INTEGER NOT NULL, `spacePwd` INTEGER NOT NULL, `countPkg` INTEGER NOT NULL, PRIMARY KEY(`space`))",
        "CREATE TABLE IF NOT EXISTS `app_info_tb` (`space` INTEGER NOT NULL, `pkg` TEXT NOT NULL, `label` TEXT NOT NULL, `version` INTEGER NOT NULL, `versionName` TEXT NOT NULL, `slavePkg` TEXT NOT NULL, `aliasLabel` TEXT NOT NULL, `icon` TEXT NOT NULL, `aliasIcon` TEXT NOT NULL, `launchMode` INTEGER NOT NULL, `installedTime` INTEGER NOT NULL, `lastLaunchTime` INTEGER NOT NULL, `score` INTEGER NOT NULL, `safeLock` INTEGER NOT NULL, `clone` INTEGER NOT NULL, `valid` INTEGER NOT NULL, `hold_i1` INTEGER NOT NULL, `hold_i2` INTEGER NOT NULL, `hold_str1` TEXT NOT NULL, `hold_str2` TEXT NOT NULL, `hold_long1` INTEGER NOT NULL, `hold_long2` INTEGER NOT NULL, PRIMARY KEY(`space`, `pkg`))",
        "CREATE TABLE IF NOT EXISTS `install_request_tb` (`space` INTEGER NOT NULL, `pkg` TEXT NOT NULL, PRIMARY KEY(`space`, `pkg`))",
        "CREATE TABLE IF NOT EXISTS `user_info_tb` (`loginType` INTEGER NOT NULL, `used` INTEGER NOT NULL, `installedTime` INTEGER NOT NULL, `userCreateTime` TEXT NOT NULL, `uuid` TEXT NOT NULL, `nickname` TEXT NOT NULL, `email` TEXT NOT NULL, `access_token` TEXT NOT NULL, `tokenExpireTime` INTEGER NOT NULL, `fromInvitationCode` TEXT NOT NULL, `selfInvitationCode` TEXT NOT NULL, `level` INTEGER NOT NULL, `vipExpireTime` TEXT NOT NULL, PRIMARY KEY(`loginType`))",
        "CREATE TABLE IF NOT EXISTS `task_info_tb` (`task_name` TEXT NOT NULL, `task_finished_status` INTEGER NOT NULL, `receive_rewards_status` INTEGER NOT NULL, `task_decription` TEXT NOT NULL, `rewards_vip_type` INTEGER NOT NULL, `rewards_vip_days` INTEGER NOT NULL, `task_end_date` TEXT NOT NULL, `holder_int_0` INTEGER NOT NULL, `holder_int_1` INTEGER NOT NULL, `holder_string_0` TEXT NOT NULL, `holder_string_1` TEXT NOT NULL, PRIMARY KEY(`task_name`))",
    };

    /**
     * Must name the same tables as CREATE_TABLES. dropAllTables and onValidateSchema walk only
     * this array, so a table added only above would be neither dropped nor checked.
     */
    public static final String[] TABLES = {"space_info_tb", "app_info_tb", "install_request_tb", "user_info_tb", "task_info_tb"};

    /**
     * Receives the create, open and destructive-migration callbacks.
     */
    public final RoomDatabaseHandle database;

    public OpenDelegateFactory(RoomDatabaseHandle database) {
        super(VERSION);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        for (String sql : CREATE_TABLES) {
            db.execSQL(sql);
        }
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        for (String table : TABLES) {
            // IF EXISTS lets the drop go on when a table is already gone.
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
        // Called after all the drops, so the handle's callbacks see the emptied database.
        database.dispatchDestructiveMigration(db);
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        database.dispatchCreate(db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.dispatchOpen(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Every table of this version must be present.
        for (String table : TABLES) {
            // The table name is bound as an argument, with one query per table.
            android.database.Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", new Object[]{table});
            try {
                // No row means the table is missing. Validation stops at the first missing table
                // and names it, for example "task_info_tb" followed by the Expected and Found
                // lines.
                if (!cursor.moveToFirst()) {
                    return new RoomOpenHelper.ValidationResult(false, table + "\n Expected: the table\n Found: none");
                }
            } finally {
                // Closed in the finally block, so the cursor is also closed on the early return.
                cursor.close();
            }
        }
        // Reached only when all five tables were found.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
