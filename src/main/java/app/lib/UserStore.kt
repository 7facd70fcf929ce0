/*
 * Declares two continuation-passing user operations for a subclass to implement and derives
 * suspend forms from them. Each suspend call bridges its continuation and either returns the
 * implementation's direct result or waits for it to resume.
 */
package app.lib

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The user repository as its Kotlin callers see it (UserRepository implements it in continuation style). */
abstract class UserStore {

    abstract fun loadUserByLoginType(loginType: Int, continuation: coroutines.Resumption): Any?

    abstract fun saveUser(userProfile: UserProfile, continuation: coroutines.Resumption): Any?

    suspend fun loadUserByLoginType(loginType: Int): UserProfile? =
        suspendCoroutineUninterceptedOrReturn { loadUserByLoginType(loginType, it.bridge()) }

    /**
     * The save's result is discarded, so the caller only waits for completion.
     */
    suspend fun saveUser(userProfile: UserProfile) {
        suspendCoroutineUninterceptedOrReturn<Any?> { saveUser(userProfile, it.bridge()) }
    }
}
