package verify

import android.widget.TextView
import app.accountui.OtpTimerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.mitetro.accounts.box.R
import kotlin.coroutines.Continuation

/**
 * The code dialog's countdown: the hint line shows how long the sent code stays valid, second by
 * second, and says when it has expired. Stops when the dialog's view is detached.
 */
class OtpTimerCoroutine(private val view: OtpTimerView, private val activity: h.f) : suspend (CoroutineScope) -> Unit {

    constructor(view: OtpTimerView, activity: h.f, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(view, activity)

    override suspend fun invoke(scope: CoroutineScope) {
        // The view is attached only once the dialog shows, which happens after this is launched.
        while (!view.isAttachedToWindow) {
            if (activity.isFinishing) return
            delay(100)
        }
        val hint = view.findViewById<TextView>(R.id.loginRegisterVerifyHint) ?: return
        for (seconds in CODE_VALID_SECONDS downTo 1) {
            if (!view.isAttachedToWindow || activity.isFinishing) return
            hint.text = activity.getString(R.string.login_code_valid_for, seconds)
            delay(1000)
        }
        if (view.isAttachedToWindow) {
            hint.setText(R.string.login_code_expired)
        }
    }

    companion object {
        const val CODE_VALID_SECONDS = 300
    }
}
