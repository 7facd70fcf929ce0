/*
 * One class serves two screens, and the mode fixed at construction decides how target is read. On
 * each back press it passes the screen's overlay handle to GuideOverlay and returns without acting
 * while the overlay shows. Otherwise it disables itself and then calls navigateUp on the screen's
 * MainActivity, so later presses go to other callbacks or to the default handling.
 */
package callbacks;

import androidx.activity.OnBackPressedCallback;

import app.guide.GuideOverlay;

import org.mitetro.accounts.box.activity.MainActivity;
import org.mitetro.accounts.box.fragment.LauncherFragment;
import org.mitetro.accounts.box.fragment.MachineFragment;

/**
 * Back handling while a guide overlay shows: mode 1 the home screen, mode 2 the machine screen.
 * Back is held while the overlay (loadingTask / timer) is on screen; once it is gone (a tap closes
 * it), the callback turns itself off and navigates up.
 */
public class BackCallback extends OnBackPressedCallback {
    public final int mode;
    public final Object target;

    public BackCallback(int mode, Object target) {
        // Starts enabled so that the first back press after registration reaches this callback.
        super(true);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void handleOnBackPressed() {
        MainActivity activity;
        // Any mode other than 1 is treated as the machine screen, so target must then be a
        // MachineFragment or the cast throws.
        if (this.mode == 1) {
            LauncherFragment fragment = (LauncherFragment) this.target;
            if (GuideOverlay.showing(fragment.loadingTask)) {
                return;
            }
            activity = fragment.activity;
        } else {
            MachineFragment fragment = (MachineFragment) this.target;
            if (GuideOverlay.showing(fragment.timer)) {
                return;
            }
            activity = fragment.activity;
        }
        // Disabled before navigating so this callback does not catch the press again; nothing here
        // turns it back on.
        setEnabled(false);
        // If the fragment holds no activity, the callback is only switched off.
        if (activity != null) {
            activity.navigateUp();
        }
    }

    /** Removes the callback from the dispatcher it was added to. */
    public final void detach() {
        // After removal, no dispatcher calls this callback again.
        remove();
    }
}
