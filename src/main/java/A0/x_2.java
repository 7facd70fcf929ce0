/*
 * Callers pair c with j, and call o before j only when the work succeeded; without o, Room rolls
 * the transaction back.
 */
package A0;

import androidx.room.RoomDatabase;

/** The app's Room database base: c/o/j are begin, set-successful and end of a transaction. */
public abstract class x_2 extends RoomDatabase {

    public final void c() {
        beginTransaction();
    }

    public final void o() {
        setTransactionSuccessful();
    }

    public final void j() {
        endTransaction();
    }
}
