/*
 * Adds nothing to InvalidationTracker: the database, the shadow-table and view maps, and the
 * tracked table names go straight to the superclass.
 */
package storage;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Map;
import java.util.Set;

/** Room's invalidation tracker for the app's tables. */
public final class TableObserver extends InvalidationTracker {
    public TableObserver(RoomDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}
