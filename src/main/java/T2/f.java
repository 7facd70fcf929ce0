/*
 * Static theme helpers that keep no state of their own.
 */
package T2;

import android.app.Activity;
import android.view.View;

import com.google.android.material.color.MaterialColors;

/** Theme colour helpers: overlay a theme on an activity, resolve a colour attribute. */
public final class f {
    private f() {
    }

    /** Applies the theme overlay (no-op for 0) to the activity's theme and its window. */
    public static void b(Activity activity, int themeOverlay) {
        if (themeOverlay != 0) {
            // force true lets the overlay replace values the theme already set.
            activity.getTheme().applyStyle(themeOverlay, true);
            if (activity.getWindow() != null) {
                // The style is applied again through the window's decor-view context, so views
                // built from that context see it as well.
                activity.getWindow().getDecorView().getContext().getTheme().applyStyle(themeOverlay, true);
            }
        }
    }

    public static int g(View view, int attr) {
        // MaterialColors throws when the attribute does not resolve in the view's theme.
        return MaterialColors.getColor(view, attr);
    }
}
