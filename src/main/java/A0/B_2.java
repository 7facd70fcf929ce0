/*
 * Wraps a query taken from Room's shared pool: o acquires one sized for argCount arguments, B and
 * G bind values into it, and q hands it back to the pool once the caller is done with it.
 */
package A0;

import androidx.room.RoomSQLiteQuery;

/** A pooled Room query (room.RoomStatement): o = acquire, B = bindLong, G = bindString (value first), q = release. */
public final class B_2 extends room.RoomStatement {

    private B_2(RoomSQLiteQuery query) {
        super(query);
    }

    public static B_2 o(String sql, int argCount) {
        return new B_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public final void B(int index, long value) {
        bindLong(index, value);
    }

    public final void G(String value, int index) {
        bindString(index, value);
    }

    public final void q() {
        release();
    }
}
