package app.action

import androidx.lifecycle.lifecycleScope
import app.adwatch.SpaceSyncHelper
import app.sync.AppListViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import org.mitetro.accounts.box.activity.MainActivity

class PackageCheckTask(
    val packageName: String,
    val activity: MainActivity,
    val uid: Int
) {

    suspend fun run() {
        val result = Ref.IntRef()
        // Starts at 1, so 1 is the result when no tracked package returns anything else.
        result.element = 1

        val gmsPackages = SpaceSyncHelper.gmsPackages
        // For a GMS package, every package in that group is tracked, not only the requested one.
        if (packageName in gmsPackages) {
            for (pkg in gmsPackages) {
                val vm = MainActivity.viewModelOf(activity)
                val status = AppListViewModel.trackEvent(vm, uid, pkg)
                // Keep the last result that is not 1
                if (status != 1) {
                    result.element = status
                }
            }
        } else {
            val vm = MainActivity.viewModelOf(activity)
            result.element = AppListViewModel.trackEvent(vm, uid, packageName)
        }
        // The dialog coroutine gets the Ref itself and reads the final value.
        activity.lifecycleScope.launch { DismissDialogCoroutine(result, activity, uid, packageName) }
    }

}
