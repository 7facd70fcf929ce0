/*
 * Wraps a RoomSQLiteQuery taken from Room's shared pool. acquire() gets one sized for the given
 * SQL and argument count, the bind methods fill its arguments, and the SupportSQLiteQuery methods
 * let Room run it. release() hands the query back to the pool, so it must come last, after the
 * query has run and its results have been read.
 */
package room;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/** A pooled Room query statement (RoomSQLiteQuery) with its bind and release calls. */
public class RoomStatement implements SupportSQLiteQuery {

    public final RoomSQLiteQuery query;

    protected RoomStatement(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static RoomStatement acquire(String sql, int argCount) {
        return new RoomStatement(RoomSQLiteQuery.acquire(sql, argCount));
    }

    /**
     * Indexes start at 1, as in SQLite argument binding, and range up to the argCount given to
     * acquire.
     */
    public final void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    public final void bindString(int index, String value) {
        query.bindString(index, value);
    }

    public final void release() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
