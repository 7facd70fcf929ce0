/*
 * WatchAdManager.onRewardEarned gates the run; then the component yields the user store and
 * network client, syncReward's data is decoded as an AdWatchRecord, turned into entities by
 * AppListObserverCallback kind 2, stamped with watchedCount and written by ListTask through the
 * invite repository.
 */
package app.account.tasks

import accounts.network.model.AdWatchRecord
import app.AppComponent
import app.action.AppListObserverCallback
import app.adwatch.WatchAdManager
import app.lib.AdWatchEntity
import app.lib.TaskRepository
import app.lib.ListTask
import app.lib.UserStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.mitetro.accounts.box.HipApplication
import org.mitetro.accounts.network.retrofit.RetrofitClient
import kotlin.coroutines.Continuation

/**
 * Records a rewarded ad watched to the end (result code 2): the watch state counts it (refused past
 * the limit), and for a signed-in account the reward is synced to the account server and the
 * returned watch_ads task is stored with the count, which the user info screen shows. Runs on IO.
 */
class PendingSyncCoroutine() : suspend (CoroutineScope) -> Unit {

    constructor(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this()

    override suspend fun invoke(scope: CoroutineScope) {
        // A false result ends the run before any account lookup or network call.
        if (!WatchAdManager.onRewardEarned()) return
        val application = core.AppContextHolder.applicationContext.applicationContext as HipApplication
        val component = application.lazyComponent.f() as AppComponent
        val account = (component.userRepositoryProvider.get() as UserStore).loadUserByLoginType(3)
        // With no login-type-3 account, or one not marked used, the reward stays counted locally
        // only.
        if (account == null || !account.used) return
        val response = try {
            (component.retrofitClientProvider.get() as RetrofitClient).syncReward(account.accessToken)
        } catch (e: Exception) {
            null
        }
        // A thrown call, already turned into null, or missing data returns quietly; nothing undoes
        // the count onRewardEarned already took.
        val data = response?.data ?: return
        @Suppress("UNCHECKED_CAST")
        val record = JSON.decodeFromJsonElement(AdWatchRecord.Companion.serializer() as KSerializer<AdWatchRecord>, data)
        val entities = ArrayList<Any?>()
        AppListObserverCallback(2, entities).h(listOf(record))
        for (entity in entities) (entity as AdWatchEntity).count = WatchAdManager.watchedCount
        ListTask(component.inviteProvider.get() as TaskRepository, entities).run()
    }

    companion object {
        /**
         * Unknown keys are ignored so extra fields in the server's record don't fail the decode.
         */
        private val JSON = Json { ignoreUnknownKeys = true }
    }
}
