package app.account.tasks

import android.widget.ImageView
import app.guide.GuideOverlay
import kotlinx.coroutines.delay
import org.mitetro.accounts.box.fragment.MachineFragment

class MachineInitJob(private val fragment: MachineFragment) {

    suspend fun run() {
        // Waits briefly, then stops if the fragment is detached or its activity is finishing,
        // before touching any views.
        delay(200)
        val activity = fragment.activity ?: return
        if (activity.isFinishing) return

        val fab = fragment.binding?.iconView as ImageView?
        fragment.timer = GuideOverlay.show(fab, fragment.activity)
        fragment.activity?.onBackPressedDispatcher?.addCallback(fragment.scrollHelper)
    }
}
