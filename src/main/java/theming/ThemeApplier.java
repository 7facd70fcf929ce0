/*
 * Passes an activity and a theme overlay id to T2.f.b unchanged.
 */
package theming;

import android.app.Activity;

public final class ThemeApplier {
    private ThemeApplier() {
    }

    public static void apply(Activity activity, int themeOverlay) {
        T2.f.b(activity, themeOverlay);
    }
}
