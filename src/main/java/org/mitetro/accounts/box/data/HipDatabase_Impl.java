/*
 * Concrete database for the five tables space_info_tb, app_info_tb, install_request_tb,
 * user_info_tb and task_info_tb. It supplies the invalidation tracker over those tables, an open
 * helper built from the given configuration, an empty set of auto-migrations and a routine that
 * empties every table. Each DAO getter builds its DAO once, under this database's own lock, and
 * caches it in a volatile field, so every later call returns the same instance.
 */
package org.mitetro.accounts.box.data;

import app.lib.AdWatchDao;
import app.lib.AppInfoStore;
import app.lib.AttributeResources;
import app.lib.AppInfoStatementWriter;
import app.lib.EntityInserter;
import app.lib.WorkerStore;
import dao.SpaceInfoDao;

import holders.EntityUpserter;

import schema.OpenDelegateFactory;

import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import storage.RoomOpenHelperDelegate;
import storage.TableObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public final class HipDatabase_Impl extends HipDatabase {

  public volatile SpaceInfoDao _spaceInfoDao;

  public volatile AppInfoStore _appInfoDao;

  public volatile WorkerStore _installRequestDao;

  public volatile AttributeResources _userInfoDao;

  public volatile AdWatchDao _taskInfoDao;

  @Override
  public final TableObserver createInvalidationTracker() {
    // There are no shadow tables and no views, so both maps are empty and only the five table
    // names are watched.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new TableObserver(this, _shadowTablesMap, _viewTables, "space_info_tb","app_info_tb","install_request_tb","user_info_tb","task_info_tb");
  }

  @Override
  public final void clearAllTables() {
    // Must be called off the main thread; the check runs before the writable database is opened.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes commit together; if one throws, the transaction ends without being marked
      // successful, so none of them take effect.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `space_info_tb`");
      _db.execSQL("DELETE FROM `app_info_tb`");
      _db.execSQL("DELETE FROM `install_request_tb`");
      _db.execSQL("DELETE FROM `user_info_tb`");
      _db.execSQL("DELETE FROM `task_info_tb`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, the write-ahead log is fully checkpointed; VACUUM runs only
      // when no outer transaction is still open, as SQLite rejects VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final RoomOpenHelperDelegate _openCallback = new RoomOpenHelperDelegate(configuration, new OpenDelegateFactory(this), "380ce3050b00f9a1405edd50e6684bf8", "222e89833f63ca1ad5aed3165a201744");
    // Context and file name come from the configuration; the two false values turn off the
    // no-backup directory and data loss on recovery.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(configuration.context, configuration.name, _openCallback, false, false);
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final List getAutoMigrations(Map autoMigrationSpecs) {
    // No auto-migrations: a new empty list on each call.
    return new ArrayList();
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    return new HashSet();
  }

  @Override
  public final Map getRequiredTypeConverters() {
    // Each DAO type maps to an empty list, so none of them needs a type converter.
    final HashMap _typeConvertersMap = new HashMap();
    _typeConvertersMap.put(SpaceInfoDao.class, Collections.emptyList());
    _typeConvertersMap.put(AppInfoStore.class, Collections.emptyList());
    _typeConvertersMap.put(WorkerStore.class, Collections.emptyList());
    _typeConvertersMap.put(AttributeResources.class, Collections.emptyList());
    _typeConvertersMap.put(AdWatchDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final AppInfoStore appInfoDao() {
    // Lazy double-checked creation; the same pattern guards every DAO getter below, all locking on
    // this database.
    if (_appInfoDao != null) {
      return _appInfoDao;
    } else {
      synchronized(this) {
        if(_appInfoDao == null) {
          _appInfoDao = new AppInfoStore(this);
        }
        return _appInfoDao;
      }
    }
  }

  @Override
  public final WorkerStore installRequestDao() {
    if (_installRequestDao != null) {
      return _installRequestDao;
    } else {
      synchronized(this) {
        if(_installRequestDao == null) {
          _installRequestDao = new WorkerStore(this);
        }
        return _installRequestDao;
      }
    }
  }

  @Override
  public final SpaceInfoDao spaceInfoDao() {
    if (_spaceInfoDao != null) {
      return _spaceInfoDao;
    } else {
      synchronized(this) {
        if(_spaceInfoDao == null) {
          _spaceInfoDao = new SpaceInfoDao(this);
        }
        return _spaceInfoDao;
      }
    }
  }

  @Override
  public final AdWatchDao taskInfoDao() {
    if (_taskInfoDao != null) {
      return _taskInfoDao;
    } else {
      synchronized(this) {
        if(_taskInfoDao == null) {
          // Unlike appInfoDao, installRequestDao and spaceInfoDao, this DAO gets its database,
          // writer and upserter assigned by hand before it is stored in the field.
          AdWatchDao _dao = new AdWatchDao();
          _dao.database = this;
          _dao.writer = new AppInfoStatementWriter(this, 5, false);
          _dao.upserter = new EntityUpserter(new EntityInserter(this, 3, false), 1, new AppInfoStatementWriter(this, 6));
          _taskInfoDao = _dao;
        }
        return _taskInfoDao;
      }
    }
  }

  @Override
  public final AttributeResources userInfoDao() {
    if (_userInfoDao != null) {
      return _userInfoDao;
    } else {
      synchronized(this) {
        if(_userInfoDao == null) {
          // Built field by field like the task DAO, with its own writer and upserter.
          AttributeResources _dao = new AttributeResources();
          _dao.database = this;
          _dao.writer = new AppInfoStatementWriter(this, 7, false);
          _dao.upserter = new EntityUpserter(new EntityInserter(this, 4, false), 1, new AppInfoStatementWriter(this, 8));
          _userInfoDao = _dao;
        }
        return _userInfoDao;
      }
    }
  }
}
