/*
 * Picks a space id for installing a package and starts the install through the main activity with
 * a ToastResultHandler. When the id is negative it launches ToastCoroutine on the main scope
 * instead. A nonnegative userId is used as given. Otherwise the id is derived from the results of
 * two RemoteClient calls, and the class wraps the function as a suspend block that takes a scope.
 */
package app.action

import app.remote.RemoteClient
import app.scope.AppScopes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.mitetro.accounts.box.activity.MainActivity

internal suspend fun prepareSpaceCoroutine(mainActivity: MainActivity, userId: Int, packageName: String, state: Int) {
    MainActivity.viewModelOf(mainActivity)
    val unusedId = if (userId >= 0) userId else {
        val spaces = RemoteClient.getInstance().call(0xA3, *arrayOf<Any>()) as IntArray?
        val spaceList = spaces?.toList()
        if (spaceList.isNullOrEmpty()) {
            0
        } else {
            val installedSpaces = RemoteClient.getInstance().call(0xA4, packageName) as IntArray
            // Takes the first listed space, in list order, that does not yet hold the package.
            val unset = spaceList.find { !installedSpaces.contains(it) }
            if (unset != null) {
                unset
            } else {
                // First position whose id differs from its index.
                var lower = 0
                var upper = spaceList.size - 1
                // Assumes the list is sorted ascending from 0. For [0, 1, 2, 5] the search ends at
                // 3, and for [0, 1, 2] it returns 3.
                while (lower < upper) {
                    val mid = (lower + upper) / 2
                    if (spaceList[mid] == mid) lower = mid + 1 else upper = mid
                }
                if (spaceList[upper] == upper) upper + 1 else upper
            }
        }
    }

    if (unusedId >= 0) {
        val callback = ToastResultHandler(mainActivity, unusedId)
        mainActivity.startInstall(unusedId, packageName, false, state, callback)
    } else {
        AppScopes.main().launch(block = javaBlock(ToastCoroutine(mainActivity, null)))
    }
}

class PrepareSpaceCoroutine(val mainActivity: MainActivity, val userId: Int, val packageName: String, val state: Int, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = prepareSpaceCoroutine(mainActivity, userId, packageName, state)
}
