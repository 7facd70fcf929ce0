/*
 * Suspends until an AdWatchTransaction, built from the task repository's DAO and the given entity,
 * has run on that DAO's database.
 */
package app.lib

import app.db.RoomTransactions

class SaveAdWatchInTransaction(
    val service: TaskRepository,
    val request: AdWatchEntity,
) {

    suspend fun run() {
        val dao = service.adWatchDao
        // The AdWatchTransaction work runs inside one transaction on the DAO's database.
        RoomTransactions.transaction(dao.database, AdWatchTransaction(dao, request))
    }

}
