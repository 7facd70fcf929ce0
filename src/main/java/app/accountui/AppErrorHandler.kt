/*
 * Reads the record by the app's space and package on the calling coroutine, copies its new flags
 * onto the in-memory app, writes it back, then posts the row refresh to main.
 */
package app.accountui

import core.AppContextHolder
import app.install.AppDispatchers
import app.lib.CustomAppInfo
import kotlinx.coroutines.launch
import org.mitetro.accounts.box.data.HipDatabase

/** Clears the app's error mark (flags bit 0) in its stored record, without resetting it in the engine. */
object AppErrorHandler {
    @JvmStatic
    suspend fun stopError(app: CustomAppInfo, view: AppInfoView) {
        val dao = HipDatabase.lock.getDatabase(AppContextHolder.applicationContext).appInfoDao()
        val record = dao.findAppInfo(app.space, app.pkg)
        // Without a stored record nothing is written, but the refresh below still runs.
        if (record != null) {
            // Example: flags 0x21 become 0x20; the mask also keeps only bits 1 to 15.
            record.flags = record.flags and 0xfffe
            app.flags = record.flags
            dao.updateAppInfo(record)
        }
        AppDispatchers.main().launch { AppListRefresher.refresh(view, app) }
    }
}
