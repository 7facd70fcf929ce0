/*
 * Implemented by the hosting activity: AppRunHandler reaches it by casting the view's context, and
 * AppInfoCallback holds one directly. Every method returns Unit, so results come back only through
 * the listener, completion, callback or handler passed in. saveAppInfo, for example, runs onSaved
 * after the save.
 */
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

    /** Installs or enables (enable 1) / disables (0) pkg in the space; listener gets the result. */
    fun startInstall(userId: Int, pkg: String, forceStop: Boolean, enable: Int, listener: ConsentListener)

    /** Saves the edited app record, then runs onSaved. */
    fun saveAppInfo(appInfo: CustomAppInfo, onSaved: Completion)

    /** Force-stops pkg in the space, showing label while it runs. */
    fun forceStop(userId: Int, pkg: String, label: String, callback: AppDetailCallback)

    fun onPackageRemoved(pkg: String, userId: Int)

    /** Lets the user pick and crop an image; handler receives it. */
    fun pickIcon(handler: IconChangeHandler)

    /** Runs a package action (flags) in the given space, or in a free one for -1. */
    fun prepareSpace(userId: Int, flags: Int, pkg: String)
}
