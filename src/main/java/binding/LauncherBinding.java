/*
 * A mutable holder for the home screen's views. Every field starts null and stays null until it is
 * assigned, so code that reads a field before setup gets null.
 */
package binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/** Views of the home screen (layout 0x7f0c003b), filled in by LauncherFragment. */
public final class LauncherBinding {
    public AppBarLayout appBar;
    public MaterialButton launchButton;
    public ConstraintLayout content;
    /**
     * Two separate slots for a banner, one above the content and one below it.
     */
    public FrameLayout launcherBannerAbove;
    public FrameLayout launcherBannerBelow;
    public LinearLayout firstEntry;
    public LinearLayout secondEntry;
    public NestedScrollView scrollView;
    public MaterialToolbar toolbar;

    /**
     * The argument is not stored, and the constructor sets no field.
     */
    public LauncherBinding(int unused) {
    }
}
