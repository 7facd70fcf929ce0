package app.action

import app.core.Completion
import app.install.AppScope
import app.lib.AppInfoUpdateBlock
import app.lib.CustomAppInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.mitetro.accounts.box.activity.MainActivity

/**
 * Forwards every callback to the activity. The activity must itself implement AppViewModelHelper,
 * or each cast throws ClassCastException.
 */
class ActivityStartTask(
    val activity: MainActivity,
    val source: CustomAppInfo,
    val sink: Completion
) {

    suspend fun run() {
        val viewModel = MainActivity.viewModelOf(activity)
        val observer = viewModel.customAppInfoRepository
        // Run the update on the IO thread
        withContext(Dispatchers.IO) {
            AppInfoUpdateBlock(observer, source)
        }
        // The sink is only launched after the IO update has returned, so it is told after the
        // update ran.
        AppScope.scope().launch { CallbackInvoker(sink) }
    }

}
