/*
 * Saves one UserProfile by running InsertUserTransaction inside RoomTransactions.transaction on
 * the local source's database. run suspends until that transaction finishes.
 */
package app.lib

import app.db.RoomTransactions

class InsertUserTask(
    val repository: UserRepository,
    val credentials: UserProfile
) {

    suspend fun run() {
        val localSource = repository.localSource
        // The user insert runs inside a transaction on the local source's database.
        RoomTransactions.transaction(
            localSource.database,
            InsertUserTransaction(localSource, credentials)
        )
    }
}
