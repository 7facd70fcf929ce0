/*
 * If block throws, withTransaction rolls the transaction back and rethrows; otherwise it commits
 * when block returns.
 */
package app.db

import androidx.room.RoomDatabase
import androidx.room.withTransaction

/** Runs a suspend block inside one Room transaction. */
object RoomTransactions {

    @JvmStatic
    suspend fun transaction(database: RoomDatabase, block: suspend () -> Unit) {
        database.withTransaction { block() }
    }
}
