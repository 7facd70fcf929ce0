/*
 * Records a signed-in account after login: it loads or creates the profile with login type 3,
 * marks it used, fills it from the account JSON and saves it. Packages collected during that fill
 * are handled by a ListTask on the IO dispatcher before the save. Any profile with login type 1 is
 * then marked unused and saved. Last, a DismissDialogAction for the fragment is handed to q with
 * the main scope.
 */
package app.account.tasks

import app.action.AppListObserverCallback
import app.lib.ListTask
import app.lib.UserInfoMapper
import app.lib.UserProfile
import app.lib.UserStore
import kotlinx.serialization.json.JsonElement as AccountData
import app.scope.AppScopes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.mitetro.accounts.box.fragment.LoginFragment
import kotlin.coroutines.Continuation

class LoginSyncJob(private val fragment: LoginFragment, private val account: AccountData, private val accountName: String) : suspend (CoroutineScope) -> Unit {

    constructor(fragment: LoginFragment, account: AccountData, accountName: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(fragment, account, accountName)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val users: UserStore = fragment.registerViewModel
        var oauth2User = users.loadUserByLoginType(3)
        if (oauth2User == null) {
            oauth2User = UserProfile(3)
            // Only a new profile takes its email from accountName; an existing one keeps its
            // stored value.
            oauth2User.email = accountName
        }
        oauth2User.used = true

        val apks = ArrayList<Any>()
        // The callback gets apks, which is checked below for collected entries.
        val callback = AppListObserverCallback(2, apks)

        UserInfoMapper.applyJsonToUser(oauth2User, account, callback)

        if (apks.isNotEmpty()) {
            val taskRepository = fragment.loginViewModel
            withContext(Dispatchers.IO) {
                ListTask(taskRepository, apks).run()
            }
        }

        // Runs only after the ListTask returns, because withContext suspends until its block is
        // done.
        users.saveUser(oauth2User)

        val base64User = users.loadUserByLoginType(1)
        if (base64User != null) {
            base64User.used = false
            users.saveUser(base64User)
        }

        // the watch count is now the signed-in account's
        app.adwatch.WatchAdManager.INSTANCE.requestWatchStatus(null)
        h4.x_2.q(AppScopes.mainScope(), null, DismissDialogAction(fragment, null), 3)
    }
}
