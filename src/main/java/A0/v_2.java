package A0;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** Room database callback: a = onCreate. */
public abstract class v_2 extends RoomDatabase.Callback {

    public void a(F0.c_2 database) {
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        a(new F0.c_2(db));
    }
}
