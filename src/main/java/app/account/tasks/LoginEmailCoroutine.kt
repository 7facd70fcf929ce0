/*
 * Sends DeviceIdentity's uuid with the given e-mail through checkEmail and hands the response to
 * callback.h on the same thread.
 */
package app.account.tasks

import accounts.network.model.ApiResponse
import accounts.network.model.DeviceIdAndEmail
import app.util.DeviceIdentity
import kotlinx.coroutines.CoroutineScope
import org.mitetro.accounts.box.fragment.LoginFragment
import kotlin.coroutines.Continuation

/**
 * The login form's e-mail step: sends this device's id with the e-mail. The answer goes to the
 * callback (LoginFragmentCallback kind 1); an unreachable server counts as a refusal (code -1).
 */
class LoginEmailCoroutine(
    private val callback: W3.l_2,
    private val fragment: LoginFragment,
    private val email: String,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The Continuation argument is ignored; it only widens the constructor's signature.
     */
    constructor(callback: W3.l_2, fragment: LoginFragment, email: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(callback, fragment, email)

    override suspend fun invoke(scope: CoroutineScope) {
        val response: ApiResponse = try {
            fragment.apiService.checkEmail(DeviceIdAndEmail(DeviceIdentity.getUuid(), email))
        } catch (e: Exception) {
            // A failure yields a response object rather than null, so the callback always gets a
            // non-null value and sees code -1.
            ApiResponse(-1, null)
        }
        callback.h(response)
    }
}
