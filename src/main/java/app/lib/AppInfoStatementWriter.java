/*
 * Supplies the SQL text and the argument binding for write statements on several tables, one pair
 * per kind: d() returns the statement text and k() fills each ? position from the matching entity.
 * Kinds 0, 2, 3, 5 and 7 delete a row by its key. Kinds 1, 4, 6 and 8, and any value outside 0 to
 * 8, update every column of the row that the key matches. For each kind, d() and k() must agree:
 * every position k() fills has to exist in the text d() returns, and the object passed in must be
 * the class that k() casts to for that kind.
 */
package app.lib;

import common.DisplayUtils;

public final class AppInfoStatementWriter extends A0.k_2 {

    /**
     * Fixed at construction, and both d() and k() switch on it, so one instance always writes one
     * table with one statement shape.
     */
    public final int kind;

    public AppInfoStatementWriter(A0.x_2 database, int kind) {
        super(database);
        this.kind = kind;
    }

    // The flag only selects the base class's second constructor.
    public AppInfoStatementWriter(A0.x_2 database, int kind, boolean alternate) {
        super(database, 0);
        this.kind = kind;
    }

    @Override // A0.k_2
    public final String d() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `app_info_tb` WHERE `space` = ? AND `pkg` = ?";
            case 1:
                // Twenty-two SET columns and two WHERE columns give 24 positions. k() fills
                // positions 23 and 24 from the same space and pkg as positions 1 and 2, so an
                // update rewrites the row in place and cannot change its key. With OR ABORT, a
                // constraint violation undoes this statement and raises an error.
                return "UPDATE OR ABORT `app_info_tb` SET `space` = ?,`pkg` = ?,`label` = ?,`version` = ?,`versionName` = ?,`slavePkg` = ?,`aliasLabel` = ?,`icon` = ?,`aliasIcon` = ?,`launchMode` = ?,`installedTime` = ?,`lastLaunchTime` = ?,`score` = ?,`safeLock` = ?,`clone` = ?,`valid` = ?,`hold_i1` = ?,`hold_i2` = ?,`hold_str1` = ?,`hold_str2` = ?,`hold_long1` = ?,`hold_long2` = ? WHERE `space` = ? AND `pkg` = ?";
            case 2:
                return "DELETE FROM `install_request_tb` WHERE `space` = ? AND `pkg` = ?";
            case 3:
                return "DELETE FROM `space_info_tb` WHERE `space` = ?";
            case 4:
                // Five SET columns plus the space key in the WHERE clause give six positions.
                return "UPDATE OR ABORT `space_info_tb` SET `space` = ?,`hide` = ?,`flags` = ?,`spacePwd` = ?,`countPkg` = ? WHERE `space` = ?";
            case 5:
                return "DELETE FROM `task_info_tb` WHERE `task_name` = ?";
            case 6:
                return "UPDATE `task_info_tb` SET `task_name` = ?,`task_finished_status` = ?,`receive_rewards_status` = ?,`task_decription` = ?,`rewards_vip_type` = ?,`rewards_vip_days` = ?,`task_end_date` = ?,`holder_int_0` = ?,`holder_int_1` = ?,`holder_string_0` = ?,`holder_string_1` = ? WHERE `task_name` = ?";
            case 7:
                return "DELETE FROM `user_info_tb` WHERE `loginType` = ?";
            case 8:
                // Thirteen SET columns plus loginType again in the WHERE clause give 14 positions.
                return "UPDATE `user_info_tb` SET `loginType` = ?,`used` = ?,`installedTime` = ?,`userCreateTime` = ?,`uuid` = ?,`nickname` = ?,`email` = ?,`access_token` = ?,`tokenExpireTime` = ?,`fromInvitationCode` = ?,`selfInvitationCode` = ?,`level` = ?,`vipExpireTime` = ? WHERE `loginType` = ?";
            default:
                // Any kind above 8 or below 0 lands here. Twenty-seven SET columns plus id give 28
                // positions.
                return "UPDATE OR ABORT `WorkSpec` SET `id` = ?,`state` = ?,`worker_class_name` = ?,`input_merger_class_name` = ?,`input` = ?,`output` = ?,`initial_delay` = ?,`interval_duration` = ?,`flex_duration` = ?,`run_attempt_count` = ?,`backoff_policy` = ?,`backoff_delay_duration` = ?,`last_enqueue_time` = ?,`minimum_retention_duration` = ?,`schedule_requested_at` = ?,`run_in_foreground` = ?,`out_of_quota_policy` = ?,`period_count` = ?,`generation` = ?,`required_network_type` = ?,`requires_charging` = ?,`requires_device_idle` = ?,`requires_battery_not_low` = ?,`requires_storage_not_low` = ?,`trigger_content_update_delay` = ?,`trigger_max_content_delay` = ?,`content_uri_triggers` = ? WHERE `id` = ?";
        }
    }

    /**
     * obj is cast to the class that the kind expects. Passing the wrong type, for example a
     * SpaceInfo to kind 0, throws ClassCastException before any position is filled.
     */
    @Override // A0.k_2
    public final void k(F0.j supportSQLiteStatement, Object obj) {
        switch (this.kind) {
            case 0:
                CustomAppInfo customAppInfo = (CustomAppInfo) obj;
                // Positions 1 and 2 match the two ? in kind 0's DELETE text, and no other field is
                // needed to find the row.
                supportSQLiteStatement.B(1, customAppInfo.space);
                supportSQLiteStatement.G(customAppInfo.pkg, 2);
                return;
            case 1:
                CustomAppInfo customAppInfo2 = (CustomAppInfo) obj;
                supportSQLiteStatement.B(1, customAppInfo2.space);
                supportSQLiteStatement.G(customAppInfo2.pkg, 2);
                // Positions 3 to 22 follow the SET order in d(). Each field is the one
                // AppInfoQuery reads from the same column, for example customLabel at 7 for
                // aliasLabel and sourceType at 10 for launchMode.
                supportSQLiteStatement.G(customAppInfo2.label, 3);
                supportSQLiteStatement.B(4, customAppInfo2.versionCode);
                supportSQLiteStatement.G(customAppInfo2.versionName, 5);
                supportSQLiteStatement.G(customAppInfo2.description, 6);
                supportSQLiteStatement.G(customAppInfo2.customLabel, 7);
                supportSQLiteStatement.G(customAppInfo2.icon, 8);
                supportSQLiteStatement.G(customAppInfo2.customIcon, 9);
                supportSQLiteStatement.B(10, customAppInfo2.sourceType);
                supportSQLiteStatement.B(11, customAppInfo2.createTime);
                supportSQLiteStatement.B(12, customAppInfo2.lastLaunchTime);
                supportSQLiteStatement.B(13, customAppInfo2.flags);
                // Booleans go in as 1 or 0, and AppInfoQuery turns them back by testing for
                // non-zero.
                supportSQLiteStatement.B(14, customAppInfo2.hidden ? 1L : 0L);
                supportSQLiteStatement.B(15, customAppInfo2.enabled ? 1L : 0L);
                supportSQLiteStatement.B(16, customAppInfo2.selected ? 1L : 0L);
                supportSQLiteStatement.B(17, customAppInfo2.progress);
                supportSQLiteStatement.B(18, customAppInfo2.status);
                supportSQLiteStatement.G(customAppInfo2.extraOne, 19);
                supportSQLiteStatement.G(customAppInfo2.extraTwo, 20);
                supportSQLiteStatement.B(21, customAppInfo2.lastUpdate);
                supportSQLiteStatement.B(22, customAppInfo2.lastUsed);
                supportSQLiteStatement.B(23, customAppInfo2.space);
                supportSQLiteStatement.G(customAppInfo2.pkg, 24);
                return;
            case 2:
                InstallRequest installRequest = (InstallRequest) obj;
                supportSQLiteStatement.B(1, installRequest.space);
                supportSQLiteStatement.G(installRequest.pkg, 2);
                return;
            case 3:
                // Only space is needed, because kind 3's DELETE text has a single ? position.
                supportSQLiteStatement.B(1, ((SpaceInfo) obj).space);
                return;
            case 4:
                SpaceInfo spaceInfo = (SpaceInfo) obj;
                supportSQLiteStatement.B(1, spaceInfo.space);
                supportSQLiteStatement.B(2, spaceInfo.hide ? 1L : 0L);
                supportSQLiteStatement.B(3, spaceInfo.flags);
                supportSQLiteStatement.B(4, spaceInfo.spacePwd);
                supportSQLiteStatement.B(5, spaceInfo.countPkg);
                // Position 6 is the WHERE key and takes the same space as position 1, so the row
                // keeps its key.
                supportSQLiteStatement.B(6, spaceInfo.space);
                return;
            case 5:
                supportSQLiteStatement.G(((AdWatchEntity) obj).key, 1);
                return;
            case 6:
                // Fields map to task_info_tb columns by position, not by name. key goes to
                // task_name, completed to task_finished_status, claimed to receive_rewards_status
                // and expireAt to task_end_date. count and holderInt1 go to the two holder_int
                // columns, and title and reward to the two holder_string columns.
                AdWatchEntity adWatchEntity = (AdWatchEntity) obj;
                supportSQLiteStatement.G(adWatchEntity.key, 1);
                supportSQLiteStatement.B(2, adWatchEntity.completed ? 1L : 0L);
                supportSQLiteStatement.B(3, adWatchEntity.claimed ? 1L : 0L);
                supportSQLiteStatement.G(adWatchEntity.description, 4);
                supportSQLiteStatement.B(5, adWatchEntity.rewardsVipType);
                supportSQLiteStatement.B(6, adWatchEntity.rewardsVipDays);
                supportSQLiteStatement.G(adWatchEntity.expireAt, 7);
                supportSQLiteStatement.B(8, adWatchEntity.count);
                supportSQLiteStatement.B(9, adWatchEntity.holderInt1);
                supportSQLiteStatement.G(adWatchEntity.title, 10);
                supportSQLiteStatement.G(adWatchEntity.reward, 11);
                // Position 12 repeats key for the WHERE clause: 11 SET columns plus 1 key
                // column.
                supportSQLiteStatement.G(adWatchEntity.key, 12);
                return;
            case 7:
                supportSQLiteStatement.B(1, ((UserProfile) obj).loginType);
                return;
            case 8:
                UserProfile userProfile = (UserProfile) obj;
                supportSQLiteStatement.B(1, userProfile.loginType);
                supportSQLiteStatement.B(2, userProfile.used ? 1L : 0L);
                supportSQLiteStatement.B(3, userProfile.installedTime);
                supportSQLiteStatement.G(userProfile.userCreateTime, 4);
                supportSQLiteStatement.G(userProfile.uuid, 5);
                supportSQLiteStatement.G(userProfile.nickname, 6);
                supportSQLiteStatement.G(userProfile.email, 7);
                supportSQLiteStatement.G(userProfile.accessToken, 8);
                supportSQLiteStatement.B(9, userProfile.tokenExpireTime);
                supportSQLiteStatement.G(userProfile.fromInvitationCode, 10);
                supportSQLiteStatement.G(userProfile.selfInvitationCode, 11);
                supportSQLiteStatement.B(12, userProfile.level);
                supportSQLiteStatement.G(userProfile.vipExpireTime, 13);
                // Position 14 is the WHERE key. Using the same loginType as position 1 keeps the
                // key unchanged.
                supportSQLiteStatement.B(14, userProfile.loginType);
                return;
            default:
                // Only this branch tests its values for null and calls n() at that position
                // instead. The other kinds pass their fields straight through.
                a1.o_2 workSpec = (a1.o_2) obj;
                String id = workSpec.a;
                if (id == null) {
                    supportSQLiteStatement.n(1);
                } else {
                    supportSQLiteStatement.G(id, 1);
                }
                supportSQLiteStatement.B(2, DisplayUtils.stateToInt(workSpec.b));
                String workerClassName = workSpec.c;
                if (workerClassName == null) {
                    supportSQLiteStatement.n(3);
                } else {
                    supportSQLiteStatement.G(workerClassName, 3);
                }
                String inputMergerClassName = workSpec.d;
                if (inputMergerClassName == null) {
                    supportSQLiteStatement.n(4);
                } else {
                    supportSQLiteStatement.G(inputMergerClassName, 4);
                }
                // The input and output fields go through R0.h_2.c first. A null result goes to n()
                // at the same position, as null strings do.
                byte[] byteArray = R0.h_2.c(workSpec.e);
                if (byteArray == null) {
                    supportSQLiteStatement.n(5);
                } else {
                    supportSQLiteStatement.F(5, byteArray);
                }
                byte[] byteArray2 = R0.h_2.c(workSpec.f);
                if (byteArray2 == null) {
                    supportSQLiteStatement.n(6);
                } else {
                    supportSQLiteStatement.F(6, byteArray2);
                }
                supportSQLiteStatement.B(7, workSpec.g);
                supportSQLiteStatement.B(8, workSpec.h);
                supportSQLiteStatement.B(9, workSpec.i);
                // Position 10 takes field k. Field j is the constraints object read further down
                // for positions 20 to 27, so the field letters do not follow the positions.
                supportSQLiteStatement.B(10, workSpec.k);
                int backoffPolicy = workSpec.l;
                s0.a_2.t("backoffPolicy", backoffPolicy);
                // Worked case: an ordinal of 0 writes 0 at position 11 and an ordinal of 1 writes
                // 1. Any other ordinal throws G1.a_2 before positions 12 onward are filled.
                int backoffOrdinal = x.e_2.a(backoffPolicy);
                // Starts at 1 so that ordinal 1 needs no assignment. Only ordinal 0 changes it to
                // 0 before it is written at position 17.
                int quotaValue = 1;
                if (backoffOrdinal != 0) {
                    if (backoffOrdinal != 1) {
                        throw new G1.a_2();
                    }
                    supportSQLiteStatement.B(11, 1);
                } else {
                    supportSQLiteStatement.B(11, 0);
                }
                supportSQLiteStatement.B(12, workSpec.m);
                supportSQLiteStatement.B(13, workSpec.n);
                supportSQLiteStatement.B(14, workSpec.o);
                supportSQLiteStatement.B(15, workSpec.p);
                supportSQLiteStatement.B(16, workSpec.q ? 1L : 0L);
                int quotaPolicy = workSpec.r;
                s0.a_2.t("policy", quotaPolicy);
                int quotaOrdinal = x.e_2.a(quotaPolicy);
                if (quotaOrdinal != 0) {
                    if (quotaOrdinal != 1) {
                        throw new G1.a_2();
                    }
                } else {
                    quotaValue = 0;
                }
                supportSQLiteStatement.B(17, quotaValue);
                supportSQLiteStatement.B(18, workSpec.s);
                supportSQLiteStatement.B(19, workSpec.t);
                R0.d_2 constraints = workSpec.j;
                // When constraints is present, it fills positions 20 to 27, with its four booleans
                // b to e written as 1 or 0 at 21 to 24. When it is null, all eight positions go to
                // n().
                if (constraints != null) {
                    supportSQLiteStatement.B(20, DisplayUtils.networkTypeToInt(constraints.a));
                    supportSQLiteStatement.B(21, constraints.b ? 1L : 0L);
                    supportSQLiteStatement.B(22, constraints.c ? 1L : 0L);
                    supportSQLiteStatement.B(23, constraints.d ? 1L : 0L);
                    supportSQLiteStatement.B(24, constraints.e ? 1L : 0L);
                    supportSQLiteStatement.B(25, constraints.f);
                    supportSQLiteStatement.B(26, constraints.g);
                    supportSQLiteStatement.F(27, DisplayUtils.uriTriggersToBytes(constraints.h));
                } else {
                    supportSQLiteStatement.n(20);
                    supportSQLiteStatement.n(21);
                    supportSQLiteStatement.n(22);
                    supportSQLiteStatement.n(23);
                    supportSQLiteStatement.n(24);
                    supportSQLiteStatement.n(25);
                    supportSQLiteStatement.n(26);
                    supportSQLiteStatement.n(27);
                }
                // Position 28 repeats id for the WHERE clause, with the same null handling as
                // position 1.
                String whereId = workSpec.a;
                if (whereId == null) {
                    supportSQLiteStatement.n(28);
                    return;
                } else {
                    supportSQLiteStatement.G(whereId, 28);
                    return;
                }
        }
    }
}
