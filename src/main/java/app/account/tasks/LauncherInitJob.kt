/*
 * Enables the launcher screen's launch button once the app is ready, and on first use shows a
 * guide overlay anchored to that button. The first run in the process waits two seconds and marks
 * the shared holder ready, so later runs skip the wait. Under any other package name, a short
 * toast is shown instead.
 */
package app.account.tasks

import android.widget.Toast
import core.AppContextHolder
import app.guide.GuideOverlay
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.mitetro.accounts.box.fragment.LauncherFragment
import kotlin.coroutines.Continuation

class LauncherInitJob(private val fragment: LauncherFragment) : suspend (CoroutineScope) -> Unit {

    constructor(fragment: LauncherFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Only the first run waits before the launcher is enabled
        if (!AppContextHolder.isReady) {
            delay(2000)
            AppContextHolder.isReady = true
        }

        val ctx = AppContextHolder.applicationContext

        // The launcher is only enabled when running under the expected package name
        if ("org.mitetro.accounts.box" == ctx.packageName) {
            // The binding can be null once the view is gone; the safe calls then skip the step.
            val launchBtn = fragment.binding?.launchButton as MaterialButton?
            launchBtn?.isEnabled = true

            val prefs = fragment.getPreferences()
            // The flag defaults to true, so a missing key counts as first use.
            if (prefs != null && prefs.getBoolean("first_use_vmachine", true)) {
                (fragment.binding?.launchButton as MaterialButton?)?.let { button ->
                    fragment.loadingTask = GuideOverlay.show(button, fragment.activity) {
                        // a tap closed the guide: home's entries and Back no longer wait for it
                        fragment.backPressCallback.isEnabled = false
                        fragment.loadingTask = null
                    }
                    // Registered after the overlay is shown so Back is intercepted while the guide
                    // is open.
                    fragment.activity?.onBackPressedDispatcher?.addCallback(fragment.backPressCallback)
                }
            }
        } else {
            Toast.makeText(
                AppContextHolder.applicationContext,
                "Please download official DroidBox!",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
