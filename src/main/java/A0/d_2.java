package A0;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/** The body of a Room query flow: re-runs the callable whenever one of the tables changes. */
public final class d_2 {

    public final boolean inTransaction;
    public final RoomDatabase database;
    public final String[] tableNames;
    public final Callable callable;

    public d_2(boolean inTransaction, RoomDatabase database, String[] tableNames, Callable callable, Object completion) {
        this.inTransaction = inTransaction;
        this.database = database;
        this.tableNames = tableNames;
        this.callable = callable;
    }

    public final Flow toFlow() {
        return CoroutinesRoom.createFlow(database, inTransaction, tableNames, callable);
    }
}
