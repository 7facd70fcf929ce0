/*
 * Runs as a suspend block that makes one blocking LAUNCH call to the remote client for user and
 * pkg, then hands the Int reply to listener.
 */
package app.adwatch

import W3.l_2
import app.remote.RemoteClient
import kotlinx.coroutines.CoroutineScope

/**
 * Asks the engine to launch pkg in the space; the listener gets the engine's answer (-100 = refused).
 */
class LaunchInSpaceCoroutine(val user: Int, val pkg: String, val listener: l_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = RemoteClient.getInstance().call(RemoteClient.LAUNCH, user, pkg) as Int
        listener.h(result)
    }
}
