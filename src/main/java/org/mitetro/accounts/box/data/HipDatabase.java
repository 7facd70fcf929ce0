package org.mitetro.accounts.box.data;

import config.AdsConfig;

import app.lib.AdWatchDao;
import app.lib.AppInfoStore;
import app.lib.AttributeResources;
import dao.SpaceInfoDao;
import dao.TaskInfoDao;

import storage.RoomDatabaseHandle;

/**
 * Database holding the space, app, install request, user and task tables.
 */
public abstract class HipDatabase extends RoomDatabaseHandle {

	/**
	 * Shared instance, volatile so a value written on one thread is seen by all others.
	 */
	public static volatile HipDatabase INSTANCE;
	public static final AdsConfig lock = new AdsConfig();

    public abstract SpaceInfoDao spaceInfoDao();
    public abstract AppInfoStore appInfoDao();
    public abstract TaskInfoDao taskInfoDao();
    public abstract AdWatchDao userInfoDao();
    public abstract AttributeResources installRequestDao();

}  // HipDatabase
