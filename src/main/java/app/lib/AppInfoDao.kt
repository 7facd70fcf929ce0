/*
 * Derives suspend forms of two continuation-passing operations. Each suspend call wraps its
 * continuation with bridge() and calls the abstract form, whose return value is either the result
 * itself or the suspension marker that makes the coroutine wait for a later resume.
 */
package app.lib

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Kotlin suspend view of AppInfoStore's continuation-passing lookups. */
abstract class AppInfoDao {

    abstract fun findAppInfo(space: Int, continuation: N3.d_2, pkg: String): Any?

    abstract fun updateAppInfo(customAppInfo: CustomAppInfo, continuation: N3.d_2): Any?

    suspend fun findAppInfo(space: Int, pkg: String): CustomAppInfo? =
        suspendCoroutineUninterceptedOrReturn { findAppInfo(space, it.bridge(), pkg) }

    /**
     * The update's returned value is discarded, so the caller only waits for completion.
     */
    suspend fun updateAppInfo(customAppInfo: CustomAppInfo) {
        suspendCoroutineUninterceptedOrReturn<Any?> { updateAppInfo(customAppInfo, it.bridge()) }
    }
}
