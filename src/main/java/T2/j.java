/*
 * a holds the overlay attribute in an array ready for obtainStyledAttributes, and a() asks
 * Material whether dynamic colours are available here.
 */
package T2;

import com.google.android.material.color.DynamicColors;

/** Dynamic (wallpaper) colours: availability and the theme attribute of their overlay. */
public final class j {
    public static final int[] a = {com.google.android.material.R.attr.dynamicColorThemeOverlay};

    private j() {
    }

    public static boolean a() {
        return DynamicColors.isDynamicColorAvailable();
    }
}
