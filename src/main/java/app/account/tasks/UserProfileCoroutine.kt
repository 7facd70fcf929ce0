/*
 * Invoking this block runs RefreshTokenTask on the fragment's user repository for the profile; a
 * code-200 response with data is mapped onto that profile and saved back through the repository.
 */
package app.account.tasks

import accounts.network.model.ApiResponse
import app.lib.RefreshTokenTask
import app.lib.UserInfoMapper
import app.lib.UserProfile
import app.lib.UserStore
import kotlinx.coroutines.CoroutineScope
import org.mitetro.accounts.box.fragment.UserInfoFragment
import kotlin.coroutines.Continuation

/**
 * Refreshes the signed-in account from the server (token refresh) and stores what comes back; the
 * screen follows through its observation of the stored profiles. Runs on IO.
 */
class UserProfileCoroutine(private val fragment: UserInfoFragment, private val profile: UserProfile) : suspend (CoroutineScope) -> Unit {

    /**
     * The completion argument is dropped, so this builds the same task as the primary constructor.
     */
    constructor(fragment: UserInfoFragment, profile: UserProfile, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(fragment, profile)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val repository = fragment.getViewModel().userRepository
        // Anything that is not an ApiResponse, null included, ends the run with nothing saved.
        val response = RefreshTokenTask(repository, profile).run() as? ApiResponse ?: return
        val data = response.data
        if (response.code == 200 && data != null) {
            // The profile is changed in place and that same object is saved; the cast throws
            // unless the repository is also a UserStore.
            UserInfoMapper.applyJsonToUser(profile, data, null)
            (repository as UserStore).saveUser(profile)
        }
    }
}
