/*
 * Loads one UserProfile, or null, by querying the repository's local source on every call. The
 * scope passed to invoke and the extra constructor's continuation are both ignored.
 */
package app.lib

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadUserTask(
    val repository: UserRepository,
    val id: Int
) : suspend (CoroutineScope) -> UserProfile? {

    constructor(repository: UserRepository, id: Int, completion: Continuation<*>?) : this(repository, id)

    /**
     * The id is passed as the login type for the user query.
     */
    suspend fun run() = repository.localSource.queryUsersByLoginType(id)

    override suspend fun invoke(scope: CoroutineScope) = run()
}
