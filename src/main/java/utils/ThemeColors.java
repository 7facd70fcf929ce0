/*
 * Resolves a colour attribute strictly: an unresolved attribute throws IllegalArgumentException,
 * whose message gives the attribute's numeric id.
 */
package utils;

import android.content.Context;

import com.google.android.material.color.MaterialColors;

/** Theme colour lookup. */
public final class ThemeColors {
    private ThemeColors() {
    }

    /** The colour the theme gives the attribute; throws if the theme does not set it. */
    public static int resolveColor(Context context, int attr) {
        return MaterialColors.getColor(context, attr, "The theme does not set the colour attribute " + attr);
    }
}
