/*
 * Runs as a suspend lambda: it sends the full count at once, waits in 100 ms steps until the
 * dialog's view is attached, then counts down one second at a time. With 60, the callback gets 60
 * at once, 59 one second after attachment and 0 sixty seconds after attachment. The view leaving
 * the window or the activity finishing ends the countdown early. Cancelling the scope ends it too,
 * because delay is cancellable.
 */
package verify

import app.account.tasks.UserInfoUpdateCallback
import app.accountui.OtpTimerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The code dialog's resend countdown: each second the seconds left go to the dialog's tick
 * callback (UserInfoUpdateCallback, any mode but 0), which keeps the resend button off until 0.
 * Stops when the dialog's view is detached.
 */
class OtpTimerCoroutine(private val view: OtpTimerView, private val activity: h.f) : suspend (CoroutineScope) -> Unit {

    constructor(view: OtpTimerView, activity: h.f, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(view, activity)

    override suspend fun invoke(scope: CoroutineScope) {
        val tick = UserInfoUpdateCallback(view, 1, activity)
        tick.h(RESEND_SECONDS)
        // The view is attached only once the dialog shows, which happens after this is launched.
        while (!view.isAttachedToWindow) {
            // The view of a finishing activity may never attach, so the wait stops here instead of
            // polling forever.
            if (activity.isFinishing) return
            delay(100)
        }
        for (seconds in RESEND_SECONDS - 1 downTo 0) {
            delay(1000)
            if (!view.isAttachedToWindow || activity.isFinishing) return
            tick.h(seconds)
        }
    }

    companion object {
        /** A new code can be asked for after this long (the account server's resend interval). */
        const val RESEND_SECONDS = 60
    }
}
