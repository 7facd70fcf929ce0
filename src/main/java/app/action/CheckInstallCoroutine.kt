package app.action

import android.text.TextUtils
import app.scope.AppScopes
import app.adwatch.SpaceSyncHelper
import app.support.SupportHelper
import kotlinx.coroutines.launch
import org.mitetro.accounts.box.activity.MainActivity

internal suspend fun checkInstallCoroutine(
    packageName: String,
    sharedUser: Boolean,
    activity: MainActivity,
    user: Int,
    mode: Int,
    callback: (Int) -> Unit
) {
    // -999 when the package's manifest value is "1"; 1 means continue.
    var result = if (TextUtils.equals("1", SupportHelper(packageName).readManifestValue())) -999 else 1

    if (result == 1) {
        // A package in gmsPackages is also blocked when any other entry reads "1".
        val gmsPackages = SpaceSyncHelper.gmsPackages
        if (gmsPackages.contains(packageName)) {
            val blacklist = ArrayList(gmsPackages)
            blacklist.remove(packageName)
            for (pkg in blacklist) {
                if (TextUtils.equals("1", SupportHelper(pkg).readManifestValue())) {
                    result = -999
                    break
                }
            }
        }
    }

    if (result == 1) {
        val viewModel = MainActivity.viewModelOf(activity)
        // -1 when a non-shared install already exists in that user's space.
        if (!sharedUser && user >= 0 && packageName.isNotEmpty() && SpaceSyncHelper.hasPackage(packageName, user)) {
            result = -1
        } else {
            val gmsPackages = SpaceSyncHelper.gmsPackages
            if (gmsPackages.contains(packageName)) {
                // result keeps the last code other than 1, so a failure before the last entry ends
                // as -1000.
                for (pkg in gmsPackages) {
                    val ret = if (result == 1) viewModel.requestInstall(user, pkg, sharedUser, mode) else -1000
                    if (ret != 1) {
                        result = ret
                    }
                }
            } else {
                result = viewModel.requestInstall(user, packageName, sharedUser, mode)
            }
        }
    }


    // A package in gmsPackages never reports 1.
    if (result == 1 && SpaceSyncHelper.gmsPackages.contains(packageName)) {
        result = -999
    }

    // The result and callback are handled on the main scope.
    AppScopes.main().launch(block = RequestInstallCoroutine(result, activity, user, packageName, callback))
}
