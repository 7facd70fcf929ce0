package app.account.tasks

import app.action.AppListObserverCallback
import app.lib.ListTask
import app.lib.UserInfoMapper
import app.lib.UserProfile
import app.model.AccountData
import app.scope.AppScopes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.mitetro.accounts.box.fragment.LoginFragment

class LoginSyncJob(private val fragment: LoginFragment, private val account: AccountData, private val accountName: String) {

    /**
     * Saves the login-type 3 user built from the account data, then deactivates any login-type 1
     * user, so the new login ends up the active one.
     */
    suspend fun run() {
        var oauth2User = fragment.userInfoRepository.loadUserByLoginType(3)
        if (oauth2User == null) {
            oauth2User = UserProfile(3)
            oauth2User.active = true
            oauth2User.accountName = accountName
        }

        val apks = ArrayList<Any>()
        val callback = AppListObserverCallback(2, apks)

        UserInfoMapper.applyJsonToUser(oauth2User, account, callback)

        // The list task runs to completion on IO before the user is saved, and is skipped when
        // mapping produced no entries.
        if (apks.isNotEmpty()) {
            val taskRepository = fragment.taskInfoRepository
            withContext(Dispatchers.IO) {
                ListTask(taskRepository, apks).run()
            }
        }

        fragment.userInfoRepository.saveUser(oauth2User)

        val base64User = fragment.userInfoRepository.loadUserByLoginType(1)
        if (base64User != null) {
            base64User.active = false
            fragment.userInfoRepository.saveUser(base64User)
        }

        AppScopes.mainScope().launch {
            DismissDialogAction(fragment).run()
        }
    }
}
