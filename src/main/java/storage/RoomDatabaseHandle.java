/*
 * Forwards Room lifecycle events to each registered RoomDatabase.Callback in list order, for
 * create, open and destructive migration. A null callback list means none were registered, and
 * every dispatch then does nothing.
 */
package storage;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

/**
 * Base of the app's Room database. Gives the open delegate access to the callbacks and the
 * database handle that Room keeps protected.
 */
public abstract class RoomDatabaseHandle extends room.RoomDatabaseHandle {

    /** Runs the registered callbacks after the schema was created. */
    public final void dispatchCreate(SupportSQLiteDatabase db) {
        List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                // A callback that throws ends the loop, and the callbacks after it do not run.
                callback.onCreate(db);
            }
        }
    }

    /** Keeps the opened database, starts invalidation tracking, then runs the callbacks. */
    public final void dispatchOpen(SupportSQLiteDatabase db) {
        // The database is stored and invalidation tracking is started before the callbacks run, so
        // a callback that queries or observes on open sees a ready database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(db);
            }
        }
    }

    /** Runs the callbacks after a destructive migration dropped the tables. */
    public final void dispatchDestructiveMigration(SupportSQLiteDatabase db) {
        // Unlike open, this dispatch keeps no state.
        List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }
}
