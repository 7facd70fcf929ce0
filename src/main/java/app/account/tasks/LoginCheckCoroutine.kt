/*
 * Calls checkNew with the device id wrapped in DeviceId and passes the response to callback.h on
 * the coroutine's own thread, with no dispatcher switch.
 */
package app.account.tasks

import accounts.network.model.ApiResponse
import accounts.network.model.DeviceId
import kotlinx.coroutines.CoroutineScope
import org.mitetro.accounts.box.fragment.LoginFragment
import kotlin.coroutines.Continuation

/**
 * Asks the account server whether this device is new; the answer (or null when the server
 * cannot be reached) goes to the callback (LoginFragmentClickHandler kind 0).
 */
class LoginCheckCoroutine(
    private val callback: W3.l_2,
    private val fragment: LoginFragment,
    private val deviceId: String,
) : suspend (CoroutineScope) -> Unit {

    constructor(callback: W3.l_2, fragment: LoginFragment, deviceId: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(callback, fragment, deviceId)

    override suspend fun invoke(scope: CoroutineScope) {
        // Every exception becomes null, so the callback is always reached and must accept a null
        // response.
        val response: ApiResponse? = try {
            fragment.apiService.checkNew(DeviceId(deviceId))
        } catch (e: Exception) {
            null
        }
        callback.h(response)
    }
}
