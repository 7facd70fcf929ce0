/*
 * Run as a coroutine block, it takes CustomAppInfoRepository from the activity's view model and
 * waits for an AppInfoUpdateBlock for the row on Dispatchers.IO. It then launches a
 * CallbackInvoker for onSaved on AppScope's scope.
 */
package app.action

import W3.a_2 as Completion
import app.install.AppScope
import app.lib.AppInfoUpdateBlock
import app.lib.CustomAppInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.mitetro.accounts.box.activity.MainActivity

/**
 * Saves the edited app row on the IO dispatcher, then calls onSaved on the app scope.
 */
class AppInfoSaveTask(
    val activity: MainActivity,
    val appInfo: CustomAppInfo,
    val onSaved: Completion
) : suspend (CoroutineScope) -> Unit {

    /**
     * The fourth argument is dropped, so this builds the same task as the primary constructor.
     */
    constructor(activity: MainActivity, appInfo: CustomAppInfo, onSaved: Completion, completion: Any?) : this(activity, appInfo, onSaved)

    /**
     * The given scope is unused; onSaved is launched in AppScope's scope, so it is not tied to the
     * caller's scope.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val viewModel = MainActivity.viewModelOf(activity)
        val repository = viewModel.customAppInfoRepository
        // Run the update on the IO thread
        withContext(Dispatchers.IO, AppInfoUpdateBlock(repository, appInfo))
        // onSaved is only launched after the IO update has returned, so it is told after the
        // update ran.
        AppScope.scope().launch(block = javaBlock(CallbackInvoker(onSaved, null)))
    }

}
