package F0;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** The SQLite database handed to a Room database callback. */
public final class c_2 {

    public final SupportSQLiteDatabase database;

    public c_2(SupportSQLiteDatabase database) {
        this.database = database;
    }
}
