/*
 * Static entry points over CoroutinesRoom.execute. query passes inTransaction false together with
 * a CancellationSignal, so a cancelled coroutine can cancel the read. execute passes true and
 * takes no signal. Both return CoroutinesRoom's result unchanged.
 */
package room;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/** Runs a DAO callable from a coroutine: query reads outside a transaction, execute writes inside one. */
public class RoomExecutor {

    public static Object query(RoomDatabase database, CancellationSignal signal, Callable callable, Continuation continuation) {
        return CoroutinesRoom.execute(database, false, signal, callable, continuation);
    }

    public static Object execute(RoomDatabase database, Callable callable, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }
}
