/*
 * A static pass-through to Material's DynamicColors availability check.
 */
package color;

import com.google.android.material.color.DynamicColors;

/** Whether the device offers dynamic (wallpaper) colours. */
public final class DynamicColorUtils {
    private DynamicColorUtils() {
    }

    public static boolean isAvailable() {
        return DynamicColors.isDynamicColorAvailable();
    }
}
