/*
 * Runs as a coroutine body: it gets the app component from the application, calls inviteStats with
 * the profile's access token and, on a usable answer, decodes it, turns the user activity into
 * entities, stamps each with invitationCount and writes them through the invite repository. Any
 * failure only shows a toast on the main thread.
 */
package app.account.tasks

import accounts.network.model.InviteResult
import android.widget.Toast
import app.AppComponent
import app.action.AppListObserverCallback
import app.lib.TaskRepository
import app.lib.ListTask
import app.lib.UserProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.mitetro.accounts.box.HipApplication
import org.mitetro.accounts.box.R
import org.mitetro.accounts.box.fragment.UserInfoFragment
import org.mitetro.accounts.network.retrofit.RetrofitClient
import kotlin.coroutines.Continuation

/**
 * The user info screen's refresh: asks the account server for the signed-in user's invitation
 * stats and stores the invitation task it returns, which the screen's task list then shows.
 */
class InviteStatsRefreshCoroutine(
    private val fragment: UserInfoFragment,
    private val profile: UserProfile,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The Continuation argument is dropped; this constructor only lets callers that pass one build
     * the same object.
     */
    constructor(fragment: UserInfoFragment, profile: UserProfile, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(fragment, profile)

    override suspend fun invoke(scope: CoroutineScope) {
        val application = core.AppContextHolder.applicationContext.applicationContext as HipApplication
        val component = application.lazyComponent.f() as AppComponent
        val client = component.retrofitClientProvider.get() as RetrofitClient
        // Any exception from the call becomes null and is treated below like a refused answer.
        val response = try {
            client.inviteStats(profile.accessToken)
        } catch (e: Exception) {
            null
        }
        val data = response?.data
        if (response == null || response.code != 200 || data == null) {
            withContext(Dispatchers.Main) {
                // When v() gives null the toast is skipped, and the method still returns without
                // storing anything.
                val context = fragment.v() ?: return@withContext
                Toast.makeText(context, R.string.user_info_refresh_failed, Toast.LENGTH_SHORT).show()
            }
            return
        }
        val result = JSON.decodeFromJsonElement(InviteResult.Companion.serializer() as KSerializer<InviteResult>, data)
        val entities = ArrayList<Any?>()
        // listOfNotNull yields an empty list when userActivity is null, so no entities are built
        // and ListTask is not run.
        AppListObserverCallback(2, entities).h(listOfNotNull(result.userActivity))
        // the invitation task's count is the number of users invited
        for (entity in entities) (entity as app.lib.AdWatchEntity).count = result.invitationCount
        if (entities.isNotEmpty()) {
            ListTask(component.inviteProvider.get() as TaskRepository, entities).run()
        }
    }

    companion object {
        /**
         * Unknown keys are ignored so extra fields in the server's data don't fail the decode.
         */
        private val JSON = Json { ignoreUnknownKeys = true }
    }
}
