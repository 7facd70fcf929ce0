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
 * Forwards every callback to the activity. The activity must itself implement AppViewModelHelper,
 * or each cast throws ClassCastException.
 */
class ActivityStartTask(
    val activity: MainActivity,
    val source: CustomAppInfo,
    val sink: Completion
) : suspend (CoroutineScope) -> Unit {

    constructor(activity: MainActivity, source: CustomAppInfo, sink: Completion, completion: Any?) : this(activity, source, sink)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val viewModel = MainActivity.viewModelOf(activity)
        val observer = viewModel.customAppInfoRepository
        // Run the update on the IO thread
        withContext(Dispatchers.IO, AppInfoUpdateBlock(observer, source))
        // The sink is only launched after the IO update has returned, so it is told after the
        // update ran.
        AppScope.scope().launch(block = javaBlock(CallbackInvoker(sink, null)))
    }

}
