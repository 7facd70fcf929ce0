/*
 * Reports one package through AppListViewModel.trackEvent for userId, or the whole group when the
 * package is in SpaceSyncHelper.gmsPackages. It then launches DismissDialogCoroutine on the
 * activity's lifecycle scope with the result holder, userId and package.
 */
package app.action

import androidx.lifecycle.lifecycleScope
import app.adwatch.SpaceSyncHelper
import app.sync.AppListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.mitetro.accounts.box.activity.MainActivity

class UninstallPackageTask(
    val packageName: String,
    val activity: MainActivity,
    val userId: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * The fourth argument is dropped, so this builds the same task as the primary constructor.
     */
    constructor(packageName: String, activity: MainActivity, userId: Int, completion: Any?) : this(packageName, activity, userId)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val result = X3.k_2()
        // Starts at 1, so 1 is the result when no tracked package returns anything else.
        result.i = 1

        val gmsPackages = SpaceSyncHelper.gmsPackages
        // For a GMS package, every package in that group is tracked, not only the requested one.
        if (packageName in gmsPackages) {
            // Example: statuses 1, 3, 1, 5 over the group leave result.i at 5; if all are 1 it
            // stays 1.
            for (pkg in gmsPackages) {
                val vm = MainActivity.viewModelOf(activity)
                val status = AppListViewModel.trackEvent(vm, userId, pkg)
                // Keep the last result that is not 1
                if (status != 1) {
                    result.i = status
                }
            }
        } else {
            val vm = MainActivity.viewModelOf(activity)
            // A single package stores its status as it comes, whether 1 or not.
            result.i = AppListViewModel.trackEvent(vm, userId, packageName)
        }
        // The dialog coroutine gets the Ref itself and reads the final value.
        activity.lifecycleScope.launch(block = javaBlock(DismissDialogCoroutine(result, activity, userId, packageName, null)))
    }

}
