/*
 * Success needs a response with code 200 and non-null data, which goes straight to callback.h;
 * every other outcome, thrown exceptions included, switches to the main thread to re-enable the
 * verify button and show a toast.
 */
package app.account.tasks

import accounts.network.model.LoginRequest
import android.os.Build
import android.view.View
import android.widget.Toast
import app.accountui.OtpTimerView
import app.util.DeviceIdentity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.mitetro.accounts.box.R
import org.mitetro.accounts.box.fragment.LoginFragment
import kotlin.coroutines.Continuation

/**
 * Logs in with the e-mail and the code entered in the verify dialog (login type 3, with the
 * invitation code when the form shows one). The account data goes to the callback
 * (LoginFragmentCallback kind 2); a refused code shows the screen's message and lets the user try again.
 */
class LoginVerifyCoroutine(
    private val view: OtpTimerView,
    private val fragment: LoginFragment,
    private val email: String,
    private val code: String,
    private val callback: W3.l_2,
) : suspend (CoroutineScope) -> Unit {

    constructor(view: OtpTimerView, fragment: LoginFragment, email: String, code: String, callback: W3.l_2,
                @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(view, fragment, email, code, callback)

    override suspend fun invoke(scope: CoroutineScope) {
        val request = LoginRequest(3, DeviceIdentity.getUuid(), Build.BRAND, Build.MODEL, email, code, 0)
        // The invitation code is read from usernameInput only while errorView is visible; a null
        // binding, a hidden errorView or text that trims to empty adds none.
        val invite = fragment.binding?.let { if (it.errorView.visibility == View.VISIBLE) it.usernameInput.text?.toString()?.trim() else null }
        if (!invite.isNullOrEmpty()) {
            request.referrerInvitationCode = invite
        }
        val response = try {
            fragment.apiService.login(request)
        } catch (e: Exception) {
            null
        }
        val data = response?.data
        // The callback runs on whatever thread this coroutine is on; only the failure path moves
        // to the main thread.
        if (response != null && response.code == 200 && data != null) {
            callback.h(data)
            return
        }
        withContext(Dispatchers.Main) {
            // Re-enabling lets the user submit again; a null binding skips it, but the toast still
            // shows.
            view.binding?.verifyButton?.isEnabled = true
            Toast.makeText(view.context, R.string.login_code_refused, Toast.LENGTH_SHORT).show()
        }
    }
}
