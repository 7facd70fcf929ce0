/*
 * Loads the installed-app list when invoked as a suspending block, then shows it through
 * showAppList in a coroutine launched from AppDispatchers.main(), so display starts only after
 * loading has finished.
 */
package app.accountui

import app.install.AppDispatchers
import app.install.AppInstaller
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

class AppListLoader(private val view: AppInfoView) : suspend (CoroutineScope) -> Unit {

    constructor(view: AppInfoView, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(view)

    override suspend fun invoke(scope: CoroutineScope) = loadAppList(view)

    suspend fun loadAppList(view: AppInfoView) {
        val apps = AppInstaller.loadInstalledApps(false)
        AppDispatchers.main().launch {
            showAppList(view, apps)
        }
    }
}
