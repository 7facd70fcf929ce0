package A0;

import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/** room.RoomExecutor under its short names: b = query, c = execute in a transaction. */
public final class h_2 extends room.RoomExecutor {

    public static Object b(RoomDatabase database, CancellationSignal signal, Callable callable, Continuation continuation) {
        return query(database, signal, callable, continuation);
    }

    public static Object c(RoomDatabase database, Callable callable, Continuation continuation) {
        return execute(database, callable, continuation);
    }
}
