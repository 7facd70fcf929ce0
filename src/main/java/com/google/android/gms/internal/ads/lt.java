/*
 * Runnable that reads a stored id from SharedPreferences, writes a new random UUID there when none
 * exists, records the time of use and then completes the TaskSource with the id.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import app.support.SupportHelper;
import async.TaskSource;

/**
 * Kind 17 (target an App Set ID SupportHelper): reads the App Set ID from its preferences, creating
 * it on first use, records the time of use and completes the source with it.
 */
public final class lt implements Runnable {
    public final Object target;
    public final int kind;
    public final TaskSource source;

    public lt(Object target, int kind, TaskSource source) {
        this.target = target;
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void run() {
        // Any exception, including a failed cast of target or of primary, is sent to
        // trySetException instead of escaping run.
        try {
            // run never reads kind; target is always treated as a SupportHelper.
            Context context = (Context) ((SupportHelper) target).primary;
            SharedPreferences prefs = SupportHelper.getAppSetIdPrefs(context);
            String id = prefs.getString("app_set_id", null);
            // Only on first use: commit() writes synchronously, so the new id is stored before the
            // source completes.
            if (id == null) {
                id = UUID.randomUUID().toString();
                prefs.edit().putString("app_set_id", id).commit();
            }
            SupportHelper.storeLastUsedTime(context);
            source.trySetResult(id);
        } catch (Exception e) {
            source.trySetException(e);
        }
    }
}
