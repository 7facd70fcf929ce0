/*
 * Implements AppViewModelHelper by passing every call to the wrapped activity, cast to
 * AppViewModelHelper, except onPackageRemoved, which does nothing. The cast happens on each call,
 * so the activity must implement that interface or every forwarding call throws
 * ClassCastException. prepareSpace is the one method with extra work: after forwarding, it closes
 * and clears the dialog held by mainActivity.
 */
package app.action

import android.app.Activity
import app.account.tasks.AppDetailCallback
import app.accountui.IconChangeHandler
import app.adwatch.AppViewModelHelper
import W3.a_2 as Completion
import W3.l_2 as ConsentListener
import app.lib.CustomAppInfo
import org.mitetro.accounts.box.activity.MainActivity

class VmHelperDelegate(
    private val activity: Activity,
    private val mainActivity: MainActivity,
) : AppViewModelHelper {

    override fun startPackage(pkg: String, userId: Int) {
        (activity as AppViewModelHelper).startPackage(pkg, userId)
    }

    override fun startInstall(userId: Int, pkg: String, forceStop: Boolean, enable: Int, listener: ConsentListener) {
        (activity as AppViewModelHelper).startInstall(userId, pkg, forceStop, enable, listener)
    }

    override fun saveAppInfo(appInfo: CustomAppInfo, onSaved: Completion) {
        (activity as AppViewModelHelper).saveAppInfo(appInfo, onSaved)
    }

    override fun forceStop(userId: Int, pkg: String, label: String, callback: AppDetailCallback) {
        (activity as AppViewModelHelper).forceStop(userId, pkg, label, callback)
    }

    override fun onPackageRemoved(pkg: String, userId: Int) {
        // Nothing to do here
    }

    override fun pickIcon(handler: IconChangeHandler) {
        (activity as AppViewModelHelper).pickIcon(handler)
    }

    /**
     * The userId argument is ignored. Only flags and pkg reach the activity unchanged.
     */
    override fun prepareSpace(userId: Int, flags: Int, pkg: String) {
        // -1 lets prepareSpaceCoroutine pick a free space: the dialog calls this only to clone.
        (activity as AppViewModelHelper).prepareSpace(-1, flags, pkg)
        // Cleared after forwarding. A later prepareSpace finds null, and the safe call does nothing.
        mainActivity.dialog?.dismiss()
        mainActivity.dialog = null
    }
}
