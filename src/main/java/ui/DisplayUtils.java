/*
 * Reads the platform navigation-bar flag and the gesture setting, and passes dark-theme and
 * bar-appearance work on to display.DisplayUtils.
 */
package ui;

import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;
import android.view.View;

/** Navigation-bar and theme checks of the edge-to-edge sheets. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    /** Whether the device shows a navigation bar (the platform's config_showNavigationBar). */
    public static boolean hasNavigationBar(Context context) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 when the platform has no such resource; the check keeps
        // getBoolean from throwing Resources.NotFoundException.
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        return id != 0 && resources.getBoolean(id);
    }

    public static boolean isDarkTheme(Context context) {
        return display.DisplayUtils.isNightMode(context);
    }

    /** Gesture navigation: the navigation bar is drawn transparent over the content. */
    public static boolean prefersTransparentNavigationBar(Context context) {
        // A missing setting reads as 0, so it does not count as gesture navigation.
        return Settings.Secure.getInt(context.getContentResolver(), "navigation_mode", 0) == 2;
    }

    /** Dark navigation-bar icons, for a light sheet behind the bar. */
    public static void applyLightNavigationBar(View view) {
        display.DisplayUtils.applyNavigationBarAppearance(view);
    }
}
