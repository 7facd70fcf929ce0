package app.lib

class LookupTask(
    val service: AppInfoObserver,
    val id: Int,
    val token: String
) {

    /**
     * The DAO result is returned as is, with no null check here.
     */
    suspend fun run() = service.dao.findAppInfo(id, token)
}
