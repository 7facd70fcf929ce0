package org.mitetro.accounts.box.manager;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;

import app.lib.AppInfoStore;
import app.lib.CustomAppInfo;
import app.lib.SpaceInfo;
import dao.SpaceInfoDao;

import org.mitetro.accounts.box.data.HipDatabase;

/**
 * The engine's package events kept in the app's list: a package that came into a space gets its
 * app_info_tb row (label and icon from the host, and a space_info_tb row for a new space); one that
 * left a space loses its row. Room's flows then update the machine screen. The writes run on the
 * database's executor; failed events (return code other than 1) change nothing. Registered with the
 * engine at start-up (app.install.StartupTask).
 */
public final class PackageEventObserver implements PkgInstallObserver, PkgUninstallObserver {
    public static final int SUCCEEDED = 1;

    public final Context context;
    public final HipDatabase database;

    public PackageEventObserver(Context context) {
        this.context = context.getApplicationContext();
        this.database = HipDatabase.getInstance(this.context);
    }

    @Override
    public void onPackageInstalled(String packageName, int returnCode, String message, Bundle extras, int userId) {
        if (returnCode != SUCCEEDED) return;
        database.getQueryExecutor().execute(() -> {
            CustomAppInfo info = new CustomAppInfo(packageName, userId);
            PackageManager pm = context.getPackageManager();
            try {
                ApplicationInfo appInfo = pm.getApplicationInfo(packageName, 0);
                info.label = String.valueOf(appInfo.loadLabel(pm));
                String icon = info.saveDrawableIcon(appInfo.loadIcon(pm));
                if (icon != null) info.icon = icon;
            } catch (PackageManager.NameNotFoundException e) {
                info.label = packageName;
            }
            AppInfoStore apps = database.appInfoDao();
            SpaceInfoDao spaces = database.spaceInfoDao();
            database.runInTransaction(() -> {
                boolean known;
                try (Cursor cursor = database.query("SELECT space FROM space_info_tb WHERE space = ?", new Object[]{userId})) {
                    known = cursor.moveToFirst();
                }
                if (!known) spaces.inserter.insert(new SpaceInfo(userId));
                apps.appInfoInserter.insert(info);
            });
        });
    }

    @Override
    public void onPackageDeleted(String packageName, int returnCode, String message, int userId) {
        if (returnCode != SUCCEEDED) return;
        database.getQueryExecutor().execute(() -> {
            AppInfoStore apps = database.appInfoDao();
            database.runInTransaction(() -> apps.appInfoDeleter.l(new CustomAppInfo(packageName, userId)));
        });
    }

    /** Registers one observer for both events with the engine. */
    public static PackageEventObserver register(Context context) {
        PackageEventObserver observer = new PackageEventObserver(context);
        app.remote.RemoteClient engine = app.remote.RemoteClient.getInstance();
        engine.registerInstallObserver(observer);
        engine.registerUninstallObserver(observer);
        return observer;
    }
}
