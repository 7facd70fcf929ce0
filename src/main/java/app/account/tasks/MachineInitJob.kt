/*
 * Shows the guide overlay on the machine screen's image view 200 ms after start and registers the
 * Back callback. It returns early if the activity is gone or finishing. The overlay handle stays
 * in the fragment's timer until the guide's dismiss handler clears it.
 */
package app.account.tasks

import android.widget.ImageView
import app.guide.GuideOverlay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.mitetro.accounts.box.fragment.MachineFragment
import kotlin.coroutines.Continuation

class MachineInitJob(private val fragment: MachineFragment) : suspend (CoroutineScope) -> Unit {

    constructor(fragment: MachineFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        delay(200)
        val activity = fragment.activity ?: return
        if (activity.isFinishing) return

        val fab = fragment.binding?.imageView as ImageView?
        // a tap that closes the guide frees Back and the menu, which wait while timer is set
        fragment.timer = GuideOverlay.show(fab, fragment.activity) { fragment.timer = null }
        fragment.activity?.onBackPressedDispatcher?.addCallback(fragment.backCallback)
    }
}
