/*
 * Adapts Room's delete/update adapter to two abstract hooks. Room asks createQuery for the SQL
 * once and calls bind for each entity; these go to d and to k, with the statement wrapped in an
 * F0.j so k can use the short binder names. l runs one entity through the adapter and returns
 * Room's count of affected rows.
 */
package A0;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/** Room delete/update adapter: d = its SQL, k = its binder, l = handle one entity. */
public abstract class k_2 extends EntityDeletionOrUpdateAdapter<Object> {

    public k_2(RoomDatabase database) {
        super(database);
    }

    public k_2(RoomDatabase database, int unused) {
        super(database);
    }

    public abstract String d();

    public abstract void k(F0.j statement, Object entity);

    @Override
    protected final String createQuery() {
        return d();
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object entity) {
        k(new F0.j(statement), entity);
    }

    public final int l(Object entity) {
        return handle(entity);
    }
}
