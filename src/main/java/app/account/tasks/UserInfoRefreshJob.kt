/*
 * Waits ten seconds and then resets the user info fragment's views. If the coroutine is cancelled
 * during the wait, the reset never happens.
 */
package app.account.tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.mitetro.accounts.box.fragment.UserInfoFragment
import kotlin.coroutines.Continuation

class UserInfoRefreshJob(private val fragment: UserInfoFragment) : suspend (CoroutineScope) -> Unit {

    constructor(fragment: UserInfoFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        delay(10000)
        fragment.resetViews()
    }
}
