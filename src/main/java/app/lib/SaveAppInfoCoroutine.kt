/*
 * Builds a fresh AppInfoUpdateBlock on each invoke and runs it with the same scope, suspending
 * until the store resumes.
 */
package app.lib

import kotlinx.coroutines.CoroutineScope

/** Saves an app row; the withContext block of UpdateAppInfoCoroutine. */
class SaveAppInfoCoroutine(val repository: CustomAppInfoRepository, val appInfo: CustomAppInfo) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AppInfoUpdateBlock(repository, appInfo).invoke(scope)
}
