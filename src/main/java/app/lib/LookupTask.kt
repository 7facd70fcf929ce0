/*
 * Fetches the stored CustomAppInfo for a space and package, or null. invoke ignores its scope and
 * just calls run.
 */
package app.lib

import kotlinx.coroutines.CoroutineScope

class LookupTask(
    val repository: CustomAppInfoRepository,
    val space: Int,
    val pkg: String
) : suspend (CoroutineScope) -> CustomAppInfo? {

    suspend fun run() = repository.store.findAppInfo(space, pkg)

    override suspend fun invoke(scope: CoroutineScope) = run()
}
