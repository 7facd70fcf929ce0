/*
 * Wraps a SQLite statement so bind code can set parameters through B, G, F and n. Each call goes
 * straight to the wrapped statement and uses SQLite's 1-based parameter indexes.
 */
package F0;

import androidx.sqlite.db.SupportSQLiteStatement;

/** A SupportSQLiteStatement under its short binder names (G takes the value first). */
public final class j {

    public final SupportSQLiteStatement statement;

    public j(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public final void B(int index, long value) {
        statement.bindLong(index, value);
    }

    public final void G(String value, int index) {
        statement.bindString(index, value);
    }

    public final void F(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    public final void n(int index) {
        statement.bindNull(index);
    }
}
