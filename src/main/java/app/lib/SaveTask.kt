/*
 * Writes the profile through the repository's localSource with insertUserInfo. The task can also
 * be passed wherever a suspend (CoroutineScope) -> Unit is expected; invoke ignores the scope and
 * simply calls run.
 */
package app.lib

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stores the user profile in the local source. */
class SaveTask(val repository: UserRepository, val credentials: UserProfile) : suspend (CoroutineScope) -> Unit {

    constructor(repository: UserRepository, credentials: UserProfile, completion: Continuation<*>?) : this(repository, credentials)

    suspend fun run() {
        val userDao = repository.localSource
        userDao.insertUserInfo(credentials)
    }

    override suspend fun invoke(scope: CoroutineScope) = run()
}
