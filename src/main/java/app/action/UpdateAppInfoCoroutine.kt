/*
 * Reads the stored app info, sets the lowest bit of its progress and saves it back on IO. Nothing
 * is saved when the lookup yields null.
 */
package app.action

import app.lib.LookupTask
import app.lib.SaveAppInfoCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.mitetro.accounts.box.activity.PrepareActivity

internal suspend fun updateAppInfoCoroutine(activity: PrepareActivity, user: Int, pkg: String) {
    val repository = activity.customAppInfoRepository

    val ci = withContext(Dispatchers.IO, LookupTask(repository, user, pkg))

    if (ci != null) {
        // Other bits are kept: progress 4 becomes 5, and 5 stays 5.
        ci.progress = ci.progress or 1
        withContext(Dispatchers.IO, SaveAppInfoCoroutine(repository, ci))
    }
}

class UpdateAppInfoCoroutine(val user: Int, completion: Any?, val pkg: String, val activity: PrepareActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = updateAppInfoCoroutine(activity, user, pkg)
}
