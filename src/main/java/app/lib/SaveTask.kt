package app.lib

/** Stores the user profile in the local source. */
class SaveTask(val repository: UserRepository, val credentials: UserProfile) {

    suspend fun run() {
        val userDao = repository.localSource
        // Inserts directly through the local source, with no RoomTransactions wrapper.
        userDao.insertUserInfo(credentials)
    }
}
