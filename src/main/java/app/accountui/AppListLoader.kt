package app.accountui

import app.install.AppDispatchers
import app.install.AppInstaller
import kotlinx.coroutines.launch

class AppListLoader {

    /**
     * Loads on the caller's context, then shows the list on main.
     */
    suspend fun loadAppList(view: AppInfoView) {
        val apps = AppInstaller.loadInstalledApps(false)
        AppDispatchers.main().launch {
            showAppList(view, apps)
        }
    }
}
