/*
 * Routes list-row actions to the screen that hosts the list: a MachineFragment when kind is 0, a
 * SpaceDetailBottomSheetDialogFragment for any other kind. Each method casts host to the type that
 * kind selects, so a host that does not match its kind fails with a ClassCastException. Opening
 * app settings launches a ShowAppSettingsTask on the app scope. Starting a package goes through
 * the activity as an AppViewModelHelper, and in the sheet case the app then navigates up.
 */
package app.account.tasks

import androidx.fragment.app.Fragment
import app.action.ShowAppSettingsTask
import app.scope.AppScopes
import kotlinx.coroutines.launch
import org.mitetro.accounts.box.activity.MainActivity
import org.mitetro.accounts.box.fragment.MachineFragment
import org.mitetro.accounts.box.fragment.dialog.SpaceDetailBottomSheetDialogFragment
import app.adwatch.AppViewModelHelper as VmHelperInterface

class MachineActions(private val kind: Int, private val host: Fragment) {

    fun launchPackage(position: Int, title: String, pkg: String) {
        when (kind) {
            0 -> {
                val activity = (host as MachineFragment).b0() as MainActivity
                AppScopes.appScope.launch { ShowAppSettingsTask(activity, position, pkg, activity).run() }
            }
            else -> {
                val activity = (host as SpaceDetailBottomSheetDialogFragment).activity as MainActivity
                AppScopes.appScope.launch { ShowAppSettingsTask(activity, position, pkg, activity).run() }
            }
        }
    }

    fun installPackage(pkg: String, apkSource: Int) {
        when (kind) {
            0 -> {
                val provider = (host as MachineFragment).b0() as VmHelperInterface
                provider.startPackage(pkg, apkSource)
            }
            else -> {
                val sheet = host as SpaceDetailBottomSheetDialogFragment
                val provider = sheet.activity as VmHelperInterface
                provider.startPackage(pkg, apkSource)
                (sheet.b0() as MainActivity).navigateUp()
            }
        }
    }

    /**
     * Only kind 0 navigates; for any other kind the call does nothing.
     */
    fun openSpaceDetail(index: Int) {
        when (kind) {
            0 -> {
                val action = OpenSpaceDetailAction()
                // The index is used both as the title, in text form, and as the space; index 2
                // gives title "2" and space 2.
                action.argumentMap["title"] = index.toString()
                action.argumentMap["space"] = index
                (host as MachineFragment).mainActivity?.navigate(action)
            }
        }
    }

    /**
     * Selecting a space does the same as opening its detail.
     */
    fun onSpaceSelected(index: Int) = openSpaceDetail(index)
}
