/*
 * run() needs fragment.profile and does nothing without it; after the server step the local steps
 * run in order: the row is deleted in one transaction, the login-type-1 user is flipped back to
 * used and saved, the profile is cleared, the watch task is reset and resetViews is posted to the
 * main scope.
 */
package app.account.tasks

import app.lib.AppInfoStatementWriter
import app.lib.TokenRequestTask
import app.lib.TokenRevokeTask
import app.lib.UserStore
import app.scope.AppScopes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.mitetro.accounts.box.fragment.UserInfoFragment
import kotlin.coroutines.Continuation

/**
 * Signs the e-mail account out on this device: tells the server (revoke = the token-revoke call,
 * otherwise the logout call with the logout body), then deletes the account and marks the device
 * account used again, drops the account's watch count and resets the screen. Runs on IO.
 */
class SignOutCoroutine(private val fragment: UserInfoFragment, private val revoke: Boolean) : suspend (CoroutineScope) -> Unit {

    /** The confirm dialog's job: revoke. */
    constructor(fragment: UserInfoFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(fragment, true)

    /**
     * invoke ignores its scope and delegates to run, which other callers can call directly, for
     * example with revoke false for the logout call.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val profile = fragment.profile ?: return
        val repository = fragment.getViewModel().userRepository
        val users: UserStore = repository
        // The local sign-out happens even when the server can't be reached.
        try {
            if (revoke) TokenRevokeTask(repository, profile).run() else TokenRequestTask(repository, profile).run()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The e-mail account's row goes (the user DAO's delete by loginType).
        val dao = repository.localSource
        dao.database.runInTransaction { (dao.writer as AppInfoStatementWriter).handle(profile) }
        // Only an existing login-type-1 user is updated; when none is stored this step is skipped.
        val deviceUser = users.loadUserByLoginType(1)
        if (deviceUser != null) {
            deviceUser.used = true
            users.saveUser(deviceUser)
        }
        // Cleared before the view reset is posted, so the fragment holds no profile by the time
        // that reset runs.
        fragment.profile = null
        // signed out: the account's watch count goes with it
        app.adwatch.WatchAdManager.applyTask(0, false)
        // The reset runs in a new coroutine on the main scope, so run() returns without waiting
        // for it.
        AppScopes.mainScope().launch { fragment.resetViews() }
    }
}
