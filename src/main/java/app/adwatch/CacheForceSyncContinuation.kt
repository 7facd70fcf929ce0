/*
 * invoke runs load, turns any Exception into status -1, then gives the status to the callback's h.
 * load looks up the account with login type 3. A present, used account has its watch_ads task
 * fetched and applied to WatchAdManager before initialized is set and the limit is checked.
 */
package app.adwatch

import app.AppComponent
import app.lib.FetchTask
import app.lib.TaskRepository
import app.lib.UserStore
import kotlinx.coroutines.CoroutineScope
import org.mitetro.accounts.box.HipApplication

/**
 * Loads the signed-in account's watch_ads task of the period (the task_info_tb row that sign-in and
 * PendingSyncCoroutine keep) into WatchAdManager; a completed task counts as the whole limit. With
 * no signed-in account the count in memory stays. The callback, when given, gets the status: 0, 1
 * when the limit is reached, or -1 when the account's task cannot be had. Runs on IO.
 */
class CacheForceSyncContinuation(private val callback: W3.l_2?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val status = try {
            load()
        } catch (e: Exception) {
            -1
        }
        // The callback is told on every path, a failure included.
        callback?.h(status)
    }

    private suspend fun load(): Int {
        val application = core.AppContextHolder.applicationContext.applicationContext as HipApplication
        val component = application.lazyComponent.f() as AppComponent
        val account = (component.userRepositoryProvider.get() as UserStore).loadUserByLoginType(3)
        if (account != null && account.used) {
            // A null task returns -1 before initialized is set.
            val task = FetchTask(component.inviteProvider.get() as TaskRepository, "watch_ads").run() ?: return -1
            // Example: a completed task with count 2 applies WATCH_LIMIT, while an open one with
            // count 2 applies 2.
            WatchAdManager.applyTask(if (task.completed) WatchAdManager.WATCH_LIMIT else task.count, task.claimed)
        }
        WatchAdManager.initialized = true
        return if (WatchAdManager.isWatchLimitReached()) 1 else 0
    }
}
