package app.lib

class IdTask(
    val repository: UserRepository,
    val id: Int
) {

    /**
     * The id is passed as the login type for the user query.
     */
    suspend fun run() = repository.localSource.queryUsersByLoginType(id)
}
