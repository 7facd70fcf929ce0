/*
 * Reads and writes rows of space_info_tb through Room on the given database object. Reads go
 * through readAll, which maps each cursor row to a SpaceInfo. Writes run one of three statement
 * helpers inside write's transaction. Each query is acquired per call and released once its cursor
 * is done, except the flow's query, which is reused on every re-run.
 */
package dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import app.lib.AppInfoStatementWriter
import app.lib.EntityInserter
import app.lib.SpaceInfo
import android.database.Cursor
import android.os.CancellationSignal
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

/** Data access of space_info_tb: the virtual spaces. */
class SpaceInfoDao(@JvmField val database: A0.x_2) {
    @JvmField val inserter = EntityInserter(database, 2)
    @JvmField val deleter = AppInfoStatementWriter(database, 3)
    @JvmField val updater = AppInfoStatementWriter(database, 4)

    /** Every space, by id; a new list on each change of the table. */
    fun observeSpaces(): Flow<List<SpaceInfo>> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM space_info_tb ORDER BY space", 0)
        // createFlow runs the callable again each time space_info_tb changes, so the same acquired
        // query runs repeatedly. It is released only in finalize, when the callable object is
        // collected.
        return CoroutinesRoom.createFlow(database, false, arrayOf("space_info_tb"), object : Callable<List<SpaceInfo>> {
            override fun call(): List<SpaceInfo> {
                val cursor = database.query(query, null)
                try {
                    return readAll(cursor)
                } finally {
                    cursor.close()
                }
            }

            protected fun finalize() {
                query.release()
            }
        })
    }

    suspend fun getSpaces(): List<SpaceInfo> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM space_info_tb ORDER BY space", 0)
        // Reads pass false for inTransaction, and the CancellationSignal lets a cancelled
        // coroutine stop the query. The query is released after its one run.
        return CoroutinesRoom.execute(database, false, CancellationSignal(), Callable {
            val cursor = database.query(query, null)
            try {
                readAll(cursor)
            } finally {
                cursor.close()
                query.release()
            }
        })
    }

    suspend fun find(space: Int): SpaceInfo? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM space_info_tb WHERE space = ?", 1)
        // Binds the space number to the only placeholder. When no row matches, the list is empty
        // and the result is null.
        query.bindLong(1, space.toLong())
        return CoroutinesRoom.execute(database, false, CancellationSignal(), Callable {
            val cursor = database.query(query, null)
            try {
                readAll(cursor).firstOrNull()
            } finally {
                cursor.close()
                query.release()
            }
        })
    }

    suspend fun insert(space: SpaceInfo) {
        // Each write asks Room for a transaction and also opens one in write.
        CoroutinesRoom.execute(database, true, Callable { write { inserter.insert(space) } })
    }

    suspend fun update(space: SpaceInfo) {
        CoroutinesRoom.execute(database, true, Callable { write { updater.handle(space) } })
    }

    suspend fun delete(space: SpaceInfo) {
        CoroutinesRoom.execute(database, true, Callable { write { deleter.handle(space) } })
    }

    /**
     * setTransactionSuccessful is reached only when block returns normally. If block throws,
     * endTransaction rolls the changes back and the exception propagates.
     */
    private fun write(block: () -> Unit) {
        database.beginTransaction()
        try {
            block()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    private fun readAll(cursor: Cursor): List<SpaceInfo> {
        val space = cursor.getColumnIndexOrThrow("space")
        val hide = cursor.getColumnIndexOrThrow("hide")
        val flags = cursor.getColumnIndexOrThrow("flags")
        val spacePwd = cursor.getColumnIndexOrThrow("spacePwd")
        val countPkg = cursor.getColumnIndexOrThrow("countPkg")
        // Column indexes are looked up once by name, and a missing column throws
        // IllegalArgumentException. hide is stored as an int, and any non-zero value reads as
        // true; for example, 2 gives a hidden space.
        val result = ArrayList<SpaceInfo>(cursor.count)
        while (cursor.moveToNext()) {
            result.add(SpaceInfo(cursor.getInt(space), cursor.getInt(hide) != 0, cursor.getInt(flags), cursor.getInt(spacePwd), cursor.getInt(countPkg)))
        }
        return result
    }
}
