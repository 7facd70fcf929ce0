/*
 * Runs one prepared read against the store's database and turns the cursor into a result, with
 * kind choosing the shape. Kind 0 builds a list of CustomAppInfo from every row, kind 1 returns
 * the first column of the first row as an Integer, and any other kind builds a CustomAppInfo from
 * the first row only. The store supplies the database handle and the caller supplies a statement
 * that already holds its arguments, as AppInfoStore.findAppInfo does before handing the task to
 * CoroutinesRoom. Each branch closes its cursor in a finally block, so a failure while reading a
 * row still closes it.
 */
package app.lib;

import android.database.Cursor;

import common.DisplayUtils;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class AppInfoQuery implements Callable {
    /**
     * Selects the branch in both call() and finalize(). Every value other than 0 and 1 takes the
     * single-row branch in call(), and every value other than 0 falls through to super.finalize().
     */
    public final int kind;

    /**
     * Only its database field is read here, as the handle passed to DisplayUtils.query.
     */
    public final AppInfoStore store;

    /**
     * Must already carry its bound arguments when call() runs, because call() passes it on
     * unchanged. For example, findAppInfo fills both ? positions before it builds the task.
     */
    public final A0.B_2 query;

    public AppInfoQuery(AppInfoStore store, A0.B_2 query, int kind) {
        this.kind = kind;
        this.store = store;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                Cursor cursor = DisplayUtils.query(this.store.database, this.query);
                try {
                    // Columns are found by name, so the select may return them in any order. Each
                    // column fills the same field that AppInfoStatementWriter binds to its slot
                    // (version to versionCode, aliasLabel to customLabel, and so on), so both sides
                    // must change together.
                    int columnIndex = K4.l_2.m(cursor, "space");
                    int columnIndex2 = K4.l_2.m(cursor, "pkg");
                    int columnIndex3 = K4.l_2.m(cursor, "label");
                    int columnIndex4 = K4.l_2.m(cursor, "version");
                    int columnIndex5 = K4.l_2.m(cursor, "versionName");
                    int columnIndex6 = K4.l_2.m(cursor, "slavePkg");
                    int columnIndex7 = K4.l_2.m(cursor, "aliasLabel");
                    int columnIndex8 = K4.l_2.m(cursor, "icon");
                    int columnIndex9 = K4.l_2.m(cursor, "aliasIcon");
                    int columnIndex10 = K4.l_2.m(cursor, "launchMode");
                    int columnIndex11 = K4.l_2.m(cursor, "installedTime");
                    int columnIndex12 = K4.l_2.m(cursor, "lastLaunchTime");
                    int columnIndex13 = K4.l_2.m(cursor, "score");
                    int columnIndex14 = K4.l_2.m(cursor, "safeLock");
                    int columnIndex15 = K4.l_2.m(cursor, "clone");
                    int columnIndex16 = K4.l_2.m(cursor, "valid");
                    int columnIndex17 = K4.l_2.m(cursor, "hold_i1");
                    int columnIndex18 = K4.l_2.m(cursor, "hold_i2");
                    int columnIndex19 = K4.l_2.m(cursor, "hold_str1");
                    int columnIndex20 = K4.l_2.m(cursor, "hold_str2");
                    int columnIndex21 = K4.l_2.m(cursor, "hold_long1");
                    int columnIndex22 = K4.l_2.m(cursor, "hold_long2");
                    // Sized from getCount() so the list holds every row without growing. A query
                    // with no rows yields an empty list, not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The constructor takes space, pkg and label, and every other column is
                        // assigned to the new object afterwards.
                        CustomAppInfo customAppInfo = new CustomAppInfo(cursor.getInt(columnIndex), cursor.getString(columnIndex2), cursor.getString(columnIndex3));
                        customAppInfo.versionCode = cursor.getInt(columnIndex4);
                        String string = cursor.getString(columnIndex5);
                        X3.g_2.f("<set-?>", string);
                        customAppInfo.versionName = string;
                        String string2 = cursor.getString(columnIndex6);
                        X3.g_2.f("<set-?>", string2);
                        customAppInfo.description = string2;
                        String string3 = cursor.getString(columnIndex7);
                        X3.g_2.f("<set-?>", string3);
                        customAppInfo.customLabel = string3;
                        String string4 = cursor.getString(columnIndex8);
                        X3.g_2.f("<set-?>", string4);
                        customAppInfo.icon = string4;
                        String string5 = cursor.getString(columnIndex9);
                        X3.g_2.f("<set-?>", string5);
                        customAppInfo.customIcon = string5;
                        customAppInfo.sourceType = cursor.getInt(columnIndex10);
                        customAppInfo.createTime = cursor.getLong(columnIndex11);
                        customAppInfo.lastLaunchTime = cursor.getLong(columnIndex12);
                        customAppInfo.flags = cursor.getInt(columnIndex13);
                        // Integer columns become booleans by testing for non-zero, so a stored 0
                        // reads as false and 1 or any other value reads as true.
                        // AppInfoStatementWriter stores true as 1 and false as 0, so a round trip
                        // keeps the value.
                        customAppInfo.hidden = cursor.getInt(columnIndex14) != 0;
                        customAppInfo.enabled = cursor.getInt(columnIndex15) != 0;
                        customAppInfo.selected = cursor.getInt(columnIndex16) != 0;
                        customAppInfo.progress = cursor.getInt(columnIndex17);
                        customAppInfo.status = cursor.getInt(columnIndex18);
                        String string6 = cursor.getString(columnIndex19);
                        X3.g_2.f("<set-?>", string6);
                        customAppInfo.extraOne = string6;
                        String string7 = cursor.getString(columnIndex20);
                        X3.g_2.f("<set-?>", string7);
                        customAppInfo.extraTwo = string7;
                        customAppInfo.lastUpdate = cursor.getLong(columnIndex21);
                        customAppInfo.lastUsed = cursor.getLong(columnIndex22);
                        arrayList.add(customAppInfo);
                    }
                    // The return sits inside try, so the finally block still closes the cursor
                    // before the list reaches the caller.
                    return arrayList;
                } finally {
                    cursor.close();
                }
            case 1:
                A0.x_2 roomDatabaseHandle = this.store.database;
                A0.B_2 roomStatement = this.query;
                Cursor cursor2 = DisplayUtils.query(roomDatabaseHandle, roomStatement);
                try {
                    // Reads column 0 of the first row only. If the query returns no rows, the
                    // result is Integer 0 rather than null.
                    return Integer.valueOf(cursor2.moveToFirst() ? cursor2.getInt(0) : 0);
                } finally {
                    // The cursor is closed before q() is called on the statement, and both calls
                    // run even if moveToFirst or getInt throws.
                    cursor2.close();
                    roomStatement.q();
                }
            default:
                Cursor cursor3 = DisplayUtils.query(this.store.database, this.query);
                try {
                    // Uses the same column names and field mapping as kind 0, so a change to one
                    // branch's columns must be copied to the other.
                    int columnIndex23 = K4.l_2.m(cursor3, "space");
                    int columnIndex24 = K4.l_2.m(cursor3, "pkg");
                    int columnIndex25 = K4.l_2.m(cursor3, "label");
                    int columnIndex26 = K4.l_2.m(cursor3, "version");
                    int columnIndex27 = K4.l_2.m(cursor3, "versionName");
                    int columnIndex28 = K4.l_2.m(cursor3, "slavePkg");
                    int columnIndex29 = K4.l_2.m(cursor3, "aliasLabel");
                    int columnIndex30 = K4.l_2.m(cursor3, "icon");
                    int columnIndex31 = K4.l_2.m(cursor3, "aliasIcon");
                    int columnIndex32 = K4.l_2.m(cursor3, "launchMode");
                    int columnIndex33 = K4.l_2.m(cursor3, "installedTime");
                    int columnIndex34 = K4.l_2.m(cursor3, "lastLaunchTime");
                    int columnIndex35 = K4.l_2.m(cursor3, "score");
                    int columnIndex36 = K4.l_2.m(cursor3, "safeLock");
                    int columnIndex37 = K4.l_2.m(cursor3, "clone");
                    int columnIndex38 = K4.l_2.m(cursor3, "valid");
                    int columnIndex39 = K4.l_2.m(cursor3, "hold_i1");
                    int columnIndex40 = K4.l_2.m(cursor3, "hold_i2");
                    int columnIndex41 = K4.l_2.m(cursor3, "hold_str1");
                    int columnIndex42 = K4.l_2.m(cursor3, "hold_str2");
                    int columnIndex43 = K4.l_2.m(cursor3, "hold_long1");
                    int columnIndex44 = K4.l_2.m(cursor3, "hold_long2");
                    // Stays null when moveToFirst finds no row, so a lookup by space and pkg that
                    // matches nothing completes with null. Rows after the first are never read.
                    CustomAppInfo customAppInfo2 = null;
                    if (cursor3.moveToFirst()) {
                        CustomAppInfo customAppInfo3 = new CustomAppInfo(cursor3.getInt(columnIndex23), cursor3.getString(columnIndex24), cursor3.getString(columnIndex25));
                        customAppInfo3.versionCode = cursor3.getInt(columnIndex26);
                        String string8 = cursor3.getString(columnIndex27);
                        X3.g_2.f("<set-?>", string8);
                        customAppInfo3.versionName = string8;
                        String string9 = cursor3.getString(columnIndex28);
                        X3.g_2.f("<set-?>", string9);
                        customAppInfo3.description = string9;
                        String string10 = cursor3.getString(columnIndex29);
                        X3.g_2.f("<set-?>", string10);
                        customAppInfo3.customLabel = string10;
                        String string11 = cursor3.getString(columnIndex30);
                        X3.g_2.f("<set-?>", string11);
                        customAppInfo3.icon = string11;
                        String string12 = cursor3.getString(columnIndex31);
                        X3.g_2.f("<set-?>", string12);
                        customAppInfo3.customIcon = string12;
                        customAppInfo3.sourceType = cursor3.getInt(columnIndex32);
                        customAppInfo3.createTime = cursor3.getLong(columnIndex33);
                        customAppInfo3.lastLaunchTime = cursor3.getLong(columnIndex34);
                        customAppInfo3.flags = cursor3.getInt(columnIndex35);
                        customAppInfo3.hidden = cursor3.getInt(columnIndex36) != 0;
                        customAppInfo3.enabled = cursor3.getInt(columnIndex37) != 0;
                        customAppInfo3.selected = cursor3.getInt(columnIndex38) != 0;
                        customAppInfo3.progress = cursor3.getInt(columnIndex39);
                        customAppInfo3.status = cursor3.getInt(columnIndex40);
                        String string13 = cursor3.getString(columnIndex41);
                        X3.g_2.f("<set-?>", string13);
                        customAppInfo3.extraOne = string13;
                        String string14 = cursor3.getString(columnIndex42);
                        X3.g_2.f("<set-?>", string14);
                        customAppInfo3.extraTwo = string14;
                        customAppInfo3.lastUpdate = cursor3.getLong(columnIndex43);
                        customAppInfo3.lastUsed = cursor3.getLong(columnIndex44);
                        customAppInfo2 = customAppInfo3;
                    }
                    return customAppInfo2;
                } finally {
                    cursor3.close();
                    // Unlike kind 0, this branch calls q() on the statement right after its cursor
                    // closes, so the task reads the statement once.
                    this.query.q();
                }
        }
    }

    // The list query (kind 0) is re-run by an observer, so its statement is released only here.
    @Override // java.lang.Object
    public void finalize() throws Throwable {
        // Kinds other than 0 already call q() at the end of call(), so only kind 0 calls it here.
        switch (this.kind) {
            case 0:
                this.query.q();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
