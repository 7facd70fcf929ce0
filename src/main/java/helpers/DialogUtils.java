/*
 * Resolves theme colour attributes through MaterialColors, falling back to transparent.
 */
package helpers;

import android.content.Context;
import android.graphics.Color;

import com.google.android.material.color.MaterialColors;

/** Colours of the current theme. */
public final class DialogUtils {
    private DialogUtils() {
    }

    /** The colour the theme gives to the attribute (transparent when it has none). */
    public static int resolveColor(Context context, int attr) {
        // When the theme lacks the attribute, the caller gets Color.TRANSPARENT (0) and no
        // exception.
        return MaterialColors.getColor(context, attr, Color.TRANSPARENT);
    }

    public static int getAttrColor(Context context, int attr) {
        // Gives the same result as resolveColor.
        return resolveColor(context, attr);
    }
}
