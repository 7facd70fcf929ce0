/*
 * Declares the database with five DAO accessors and a shared instance reached through getInstance.
 */
package org.mitetro.accounts.box.data;

import android.content.Context;

import config.AdsConfig;

import app.lib.AdWatchDao;
import app.lib.AppInfoStore;
import app.lib.AttributeResources;
import app.lib.WorkerStore;
import dao.SpaceInfoDao;

import storage.RoomDatabaseHandle;

/**
 * Database holding the space, app, install request, user and task tables.
 */
public abstract class HipDatabase extends RoomDatabaseHandle {

	/**
	 * Shared instance field; getInstance itself goes through lock.getDatabase rather than reading
	 * it.
	 */
	public static volatile HipDatabase INSTANCE;
	public static final AdsConfig lock = new AdsConfig();
	public static final String NAME = "hip_box.db";

	public static HipDatabase getInstance(Context context) {
		return lock.getDatabase(context);
	}

	/**
	 * Returns the same store as appInfoDao, under a second name.
	 */
	public final AppInfoStore customAppDao() {
		return appInfoDao();
	}

    public abstract SpaceInfoDao spaceInfoDao();
    public abstract AppInfoStore appInfoDao();
    public abstract AdWatchDao taskInfoDao();
    public abstract AttributeResources userInfoDao();
    public abstract WorkerStore installRequestDao();

}  // HipDatabase
