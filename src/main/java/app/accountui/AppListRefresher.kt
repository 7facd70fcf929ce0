/*
 * Called on main after the error-clearing paths; the row is redrawn whatever the context is.
 */
package app.accountui

import app.lib.CustomAppInfo
import org.mitetro.accounts.box.activity.MainActivity

/** Ends a settings-dialog operation: hides the activity's loading state and shows the app again. */
object AppListRefresher {
    @JvmStatic
    fun refresh(view: AppInfoView, app: CustomAppInfo) {
        (view.context as? MainActivity)?.hideLoading()
        view.bindAppInfo(app)
    }
}
