package app.lib

import kotlinx.coroutines.CoroutineScope

class LookupTask(
    val service: CustomAppInfoRepository,
    val id: Int,
    val token: String
) : suspend (CoroutineScope) -> CustomAppInfo? {

    /**
     * The DAO result is returned as is, with no null check here.
     */
    suspend fun run() = service.store.findAppInfo(id, token)

    override suspend fun invoke(scope: CoroutineScope) = run()
}
