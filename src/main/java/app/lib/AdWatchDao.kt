/*
 * Wraps a RoomDatabase with hand-written queries over task_info_tb. Writes go through upserter and
 * writer, which this class never sets and casts at each use. database, upserter and writer
 * therefore have to be assigned before any data call. Reads map each row through read, and
 * observeAll runs its query again whenever Room reports a change to task_info_tb.
 */
package app.lib

import android.database.Cursor
import android.os.CancellationSignal
import android.widget.LinearLayout
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import holders.EntityUpserter
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * Data access of task_info_tb (ad-watch tasks): save (upsert), delete and find by name. The same
 * class also serves as a small holder of views and helpers: the crop helper of MainActivity
 * (activity, launcher, callback), the text sheet's views (rootView, body, toolbar) and the default
 * colour set (primary, secondary, tertiary).
 */
class AdWatchDao() {
    /**
     * lateinit: any data call before database is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var database: RoomDatabase

    @JvmField var writer: Any? = null
    @JvmField var upserter: Any? = null

    @JvmField var activity: Any? = null
    @JvmField var launcher: Any? = null
    @JvmField var callback: Any? = null

    @JvmField var rootView: Any? = null
    @JvmField var body: Any? = null
    @JvmField var toolbar: Any? = null

    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null
    @JvmField var tertiary: Any? = null

    /**
     * Fills only the three view fields; every database field stays unset, so data calls on such an
     * instance fail.
     */
    constructor(rootView: LinearLayout, body: Any?, toolbar: Any?) : this() {
        this.rootView = rootView
        this.body = body
        this.toolbar = toolbar
    }

    /** Inserts the task, or updates the stored one with the same name. */
    suspend fun saveEntity(entity: AdWatchEntity) {
        // CoroutinesRoom.execute with inTransaction true moves the work off the caller, and
        // runInTransaction then wraps the upsert as well.
        CoroutinesRoom.execute(database, true, Callable {
            database.runInTransaction(Runnable { (upserter as EntityUpserter).upsert(entity) })
        })
    }

    /** Saves all tasks; runs inside the caller's transaction when there is one. */
    fun saveAll(entities: List<AdWatchEntity>) {
        // Throws when called from within a suspending Room transaction; code running there goes
        // through the upserter directly, as ListQuery and AdWatchTransaction do.
        database.assertNotSuspendingTransaction()
        database.runInTransaction(Runnable { (upserter as EntityUpserter).upsert(entities) })
    }

    /** Saves one task; runs inside the caller's transaction when there is one. */
    fun save(entity: AdWatchEntity) {
        database.assertNotSuspendingTransaction()
        database.runInTransaction(Runnable { (upserter as EntityUpserter).upsert(entity) })
    }

    /** Deletes the task with the entity's name. */
    fun delete(entity: AdWatchEntity) {
        database.assertNotSuspendingTransaction()
        // writer is cast to AppInfoStatementWriter at each call, so a writer of another type
        // throws ClassCastException.
        database.runInTransaction(Runnable { (writer as AppInfoStatementWriter).handle(entity) })
    }

    /** The stored task of that name, or null. */
    suspend fun findByName(name: String): AdWatchEntity? {
        // One bound argument; acquire takes the query from Room's shared pool, and the release
        // below hands it back.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM task_info_tb WHERE task_name = ?", 1)
        query.bindString(1, name)
        return CoroutinesRoom.execute(database, false, CancellationSignal(), Callable {
            val cursor = database.query(query, null)
            try {
                // Only the first matching row is read; with no match the cursor is empty and the
                // result is null.
                if (cursor.moveToFirst()) read(cursor) else null
            } finally {
                cursor.close()
                // The cursor is closed and the query released even when read throws on a missing
                // column.
                query.release()
            }
        })
    }

    /** Every stored task, again after each change of task_info_tb. */
    fun observeAll(): Flow<List<AdWatchEntity>> {
        // Not released here, since the flow runs this same query object each time task_info_tb
        // changes.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM task_info_tb", 0)
        return CoroutinesRoom.createFlow(database, false, arrayOf("task_info_tb"), Callable {
            val cursor = database.query(query, null)
            try {
                // cursor.count sizes the list up front, so it never grows while rows are read.
                val list = ArrayList<AdWatchEntity>(cursor.count)
                while (cursor.moveToNext()) list.add(read(cursor))
                list
            } finally {
                cursor.close()
            }
        })
    }

    /**
     * Columns are found by name, so their order in the table does not matter; a missing column
     * throws IllegalArgumentException. Integer flags become true for any non-zero value.
     */
    private fun read(cursor: Cursor): AdWatchEntity =
        AdWatchEntity(cursor.getString(cursor.getColumnIndexOrThrow("task_name"))).apply {
            completed = cursor.getInt(cursor.getColumnIndexOrThrow("task_finished_status")) != 0
            claimed = cursor.getInt(cursor.getColumnIndexOrThrow("receive_rewards_status")) != 0
            description = cursor.getString(cursor.getColumnIndexOrThrow("task_decription"))
            rewardsVipType = cursor.getInt(cursor.getColumnIndexOrThrow("rewards_vip_type"))
            rewardsVipDays = cursor.getInt(cursor.getColumnIndexOrThrow("rewards_vip_days"))
            expireAt = cursor.getString(cursor.getColumnIndexOrThrow("task_end_date"))
            count = cursor.getInt(cursor.getColumnIndexOrThrow("holder_int_0"))
            holderInt1 = cursor.getInt(cursor.getColumnIndexOrThrow("holder_int_1"))
            title = cursor.getString(cursor.getColumnIndexOrThrow("holder_string_0"))
            reward = cursor.getString(cursor.getColumnIndexOrThrow("holder_string_1"))
        }
}
