/*
 * Runs one blocking COUNT query per call on the given database.
 */
package sync;

import android.database.Cursor;

import androidx.room.RoomDatabase;

/** Counts the apps stored for a space. Blocking: call it off the main thread. */
public final class AppInfoRepository {
    public final RoomDatabase database;

    public AppInfoRepository(RoomDatabase database) {
        this.database = database;
    }

    public final int appInfoCount(int space) {
        Cursor cursor = database.query("SELECT COUNT(*) FROM app_info_tb WHERE space = ?", new Object[]{space});
        try {
            // An empty cursor yields 0, though COUNT normally returns one row.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            // Closed even when reading throws.
            cursor.close();
        }
    }
}
