/*
 * Only the response's code reaches the callback, never its body, and both the call and the
 * callback run on the coroutine's own thread.
 */
package app.account.tasks

import accounts.network.model.Email
import kotlinx.coroutines.CoroutineScope
import org.mitetro.accounts.box.fragment.LoginFragment
import kotlin.coroutines.Continuation

/**
 * Asks the account server to send a login code to the e-mail; the answer's code (200 or 2103
 * when a code was sent, null when the server cannot be reached) goes to the callback.
 */
class LoginTokenCoroutine(
    private val callback: (Any?) -> Any?,
    private val fragment: LoginFragment,
    private val email: String,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The extra Continuation argument is accepted and dropped.
     */
    constructor(callback: (Any?) -> Any?, fragment: LoginFragment, email: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(callback, fragment, email)

    override suspend fun invoke(scope: CoroutineScope) {
        // Any exception becomes null, so the callback always runs and null stands for an
        // unreachable server.
        val code: Int? = try {
            fragment.apiService.sendEmailCode(Email(email)).code
        } catch (e: Exception) {
            null
        }
        callback.invoke(code)
    }
}
