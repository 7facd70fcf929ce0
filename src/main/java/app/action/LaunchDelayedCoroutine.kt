/*
 * Waits 300 ms and logs a debug line, then starts LaunchInSpaceCoroutine with a
 * PrepareResultListener for the activity, package and user. The class lets the function be passed
 * as a suspend block that takes a scope.
 */
package app.action

import android.util.Log
import app.adwatch.LaunchInSpaceCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.mitetro.accounts.box.activity.PrepareActivity

internal suspend fun launchDelayedCoroutine(
    pkg: String,
    user: Int,
    activity: PrepareActivity
) {
    kotlinx.coroutines.delay(300)
    Log.d("PrepareActivity", "Prepare launch $pkg@$user start")
    val helper = PrepareResultListener(activity, pkg, user)
    // A new IO scope is used, so the launch is not a child of the calling coroutine.
    CoroutineScope(Dispatchers.IO).launch(
        block = LaunchInSpaceCoroutine(user, pkg, helper)
    )
}

class LaunchDelayedCoroutine(val user: Int, completion: Any?, val pkg: String, val activity: PrepareActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = launchDelayedCoroutine(pkg, user, activity)
}
