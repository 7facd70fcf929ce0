/*
 * Runs a ListQuery over items in a transaction on the adWatchDao's own database.
 */
package app.lib

import app.db.ListQuery
import app.db.RoomTransactions

class ListTask(
    val service: TaskRepository,
    val items: List<Any?>
) {

    suspend fun run() {
        val dao = service.adWatchDao
        RoomTransactions.transaction(dao.database, ListQuery(dao, items))
    }

}
