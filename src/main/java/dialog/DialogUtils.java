/*
 * Resolves theme colour attributes to ARGB ints through MaterialColors.
 */
package dialog;

import android.content.Context;

import com.google.android.material.color.MaterialColors;

/** Theme colour look-up: the colour a theme attribute resolves to in the context's theme. */
public final class DialogUtils {

    public static int resolveColor(Context context, int attr) {
        // If the attribute is not set in the context's theme, the default 0 is returned.
        return MaterialColors.getColor(context, attr, 0);
    }

    public static int resolveThemeColor(Context context, int attr) {
        // Returns the same value as resolveColor; it is a second name for the same look-up.
        return resolveColor(context, attr);
    }
}
