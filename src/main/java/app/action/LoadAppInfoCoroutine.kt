/*
 * Looks up the stored CustomAppInfo for a user and package in the activity's repository, on the IO
 * dispatcher, returning null when none is found.
 */
package app.action

import app.lib.CustomAppInfo
import app.lib.LookupTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.mitetro.accounts.box.activity.PrepareActivity

internal suspend fun loadAppInfoCoroutine(activity: PrepareActivity, user: Int, pkg: String): CustomAppInfo? {
    val repository = activity.customAppInfoRepository
    return withContext(Dispatchers.IO, LookupTask(repository, user, pkg))
}
