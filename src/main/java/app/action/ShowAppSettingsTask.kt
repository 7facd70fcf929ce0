/*
 * Looks up the stored record by space and package on the calling coroutine. It then launches
 * AppSettingsDialogCoroutine with the context, the record and the activity on the activity's
 * lifecycle scope.
 */
package app.action

import android.app.Activity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.mitetro.accounts.box.activity.MainActivity
import org.mitetro.accounts.box.data.HipDatabase

/**
 * activity supplies the database context and the lifecycle scope; context is the one handed to the
 * dialog coroutine.
 */
class ShowAppSettingsTask(
    val activity: MainActivity,
    val space: Int,
    val pkg: String,
    val context: Activity
) {

    suspend fun run() {
        val loc = activity.applicationContext
        val appInfoStore = HipDatabase.getInstance(loc).appInfoDao()
        val appInfo = appInfoStore.findAppInfo(space, pkg)
        // No dialog is shown when no app info matches both the space and the package.
        if (appInfo != null) {
            activity.lifecycleScope.launch(block = javaBlock(
                AppSettingsDialogCoroutine(context, appInfo, activity, null)
            ))
        }
    }
}
