/*
 * The dialog is built, stored on the fragment and shown inside one main-thread block with no
 * suspension point, so the guard and the store cannot interleave with another run.
 */
package app.account.tasks

import android.text.method.LinkMovementMethod
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.mitetro.accounts.box.R
import org.mitetro.accounts.box.fragment.LauncherFragment
import kotlin.coroutines.Continuation

/**
 * Shows the privacy notice on the home screen until the user agrees (LauncherDialogClickListener
 * kind 0 starts the app's start-up work) or declines (kind 1 closes the app). It cannot be
 * cancelled.
 */
class LauncherNoticeCoroutine(private val fragment: LauncherFragment) : suspend (CoroutineScope) -> Unit {

    constructor(fragment: LauncherFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            val activity = fragment.activity ?: return@withContext
            // A finishing activity or a dialog already on the fragment ends the step, so a second
            // run never stacks another notice.
            if (activity.isFinishing || fragment.dialog != null) return@withContext
            val builder = V2.b_2(activity)
            val params = builder.k
            params.f = params.a.getText(R.string.privacy_notice_title)
            params.m = params.a.getText(R.string.privacy_notice_message)
            params.g = params.a.getText(R.string.privacy_notice_agree)
            params.h = LauncherDialogClickListener(fragment, 0)
            params.k = false
            builder.u(R.string.privacy_notice_disagree, LauncherDialogClickListener(fragment, 1))
            val dialog = builder.l()
            // Stored before show() so the guard above sees it on any later run.
            fragment.dialog = dialog
            dialog.show()
            // Looked up after show(), once the dialog's views exist; LinkMovementMethod makes
            // links in the message text respond to taps, and a missing view is skipped.
            dialog.findViewById<TextView>(android.R.id.message)?.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
