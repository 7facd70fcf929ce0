/*
 * Works out an install result code for a package and passes it to InstallResultHandler on the main
 * scope. The code starts as -999 when SupportHelper reads "1" for the package. If the package is
 * in gmsPackages, the same happens when any other member reads "1". Otherwise install requests go
 * through the activity's view model, covering the whole gmsPackages group when the package belongs
 * to it. CheckInstallCoroutine wraps the function as a suspend block that takes a scope, and
 * javaBlock casts such objects to launch blocks.
 */
package app.action

import W3.l_2
import android.text.TextUtils
import app.scope.AppScopes
import app.adwatch.SpaceSyncHelper
import app.support.SupportHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.mitetro.accounts.box.activity.MainActivity

internal suspend fun checkInstallCoroutine(
    packageName: String,
    sharedUser: Boolean,
    activity: MainActivity,
    user: Int,
    mode: Int,
    callback: l_2?
) {
    var result = if (TextUtils.equals("1", SupportHelper(packageName).readManifestValue())) -999 else 1

    if (result == 1) {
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
        // For a nonnegative user and a non-shared install, a package the user already has gives -1
        // and no install is requested.
        if (!sharedUser && user >= 0 && packageName.isNotEmpty() && SpaceSyncHelper.hasPackage(packageName, user)) {
            result = -1
        } else {
            val gmsPackages = SpaceSyncHelper.gmsPackages
            if (gmsPackages.contains(packageName)) {
                for (pkg in gmsPackages) {
                    // After the first failure, later packages get -1000 with no request. So for
                    // [a, b, c] where b returns -3, the final result is -1000, not -3.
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

    // The result is handed over only after every request above has run in this coroutine.
    AppScopes.main().launch(block = javaBlock(InstallResultHandler(X3.k_2().apply { i = result }, activity, user, packageName, callback, null)))
}

class CheckInstallCoroutine(
    val packageName: String,
    val sharedUser: Boolean,
    val activity: MainActivity,
    val user: Int,
    val mode: Int,
    val callback: l_2?,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = checkInstallCoroutine(packageName, sharedUser, activity, user, mode, callback)
}

// A Java coroutine body (a P3.h_2 / SuspendLambda of arity 2) run as a Kotlin launch block.
@Suppress("UNCHECKED_CAST")
internal fun javaBlock(block: Any): suspend CoroutineScope.() -> Unit = block as suspend CoroutineScope.() -> Unit
