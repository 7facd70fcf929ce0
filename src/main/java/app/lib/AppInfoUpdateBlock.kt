/*
 * Runs one app-row update as a scope-taking suspend block. invoke ignores the scope, adapts its
 * own continuation through coroutines.Coroutines.continuation, passes it to the store's
 * continuation-passing updateAppInfo, and suspends until that update resumes it.
 */
package app.lib

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** Saves an edited app row (app_info_tb, matched by its space and pkg). */
class AppInfoUpdateBlock(val repository: CustomAppInfoRepository, val appInfo: CustomAppInfo) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        suspendCoroutineUninterceptedOrReturn<Any?> {
            repository.store.updateAppInfo(appInfo, coroutines.Coroutines.continuation(it) as N3.d_2)
        }
    }
}
