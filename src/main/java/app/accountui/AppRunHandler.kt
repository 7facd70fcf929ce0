/*
 * Both calls may come from a background coroutine. Each one launches on the main dispatcher and
 * casts the view's context to AppViewModelHelper there, which throws if the hosting activity does
 * not implement it.
 */
package app.accountui

import app.account.tasks.AppDetailCallback
import app.adwatch.AppViewModelHelper
import app.install.AppDispatchers
import app.lib.CustomAppInfo
import kotlinx.coroutines.launch

/** The run options of the app settings dialog, handed to the hosting activity on main. */
object AppRunHandler {
    /** Runs the app in its space (the caller has passed the error and level checks). */
    @JvmStatic
    fun launchApp(app: CustomAppInfo, view: AppInfoView) {
        AppDispatchers.main().launch { (view.context as AppViewModelHelper).startPackage(app.pkg, app.space) }
    }

    /** Stops the app in its space. */
    @JvmStatic
    fun handleAction(app: CustomAppInfo, view: AppInfoView) {
        // The force-stop result goes to an AppDetailCallback built with 2 and the view.
        AppDispatchers.main().launch {
            (view.context as AppViewModelHelper).forceStop(app.space, app.pkg, app.label, AppDetailCallback(2, view))
        }
    }
}
