package app.adwatch

import app.account.tasks.AppDetailCallback
import app.accountui.IconChangeHandler
import app.core.Completion
import app.core.ConsentListener
import app.lib.CustomAppInfo

/**
 * What the screens ask of the hosting activity: run an app in a space, install/enable/disable it
 * there, save an edited app record, force-stop it, clone it into a free space, and pick an icon.
 */
interface AppViewModelHelper {
    /** Runs pkg inside the space. */
    fun startPackage(pkg: String, userId: Int)

    /** Installs or enables (versionCode 1) / disables (0) pkg in the space; listener gets the result. */
    fun startInstall(userId: Int, pkg: String, trackingState: Boolean, versionCode: Int, listener: ConsentListener)

    /** Saves the edited app record, then runs token. */
    fun onResult(verificationResult: CustomAppInfo, token: Completion)

    /** Force-stops pkg in the space, showing label while it runs. */
    fun showProgress(screen: Int, pkg: String, label: String, callbackText: AppDetailCallback)

    fun onPackageRemoved(pkg: String, userId: Int)

    /** Lets the user pick and crop an image; appInfo receives it. */
    fun onError(appInfo: IconChangeHandler)

    /** Runs a package action (flags in versionCode) in the given space, or in a free one for -1. */
    fun onFinished(resultCode: Int, versionCode: Int, pkg: String)
}
