/*
 * Stateless helpers that read the context's display metrics on each call; nothing is cached, so
 * results follow rotation and density changes.
 */
package app.display;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/** Screen size helpers. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    /** The screen width in px; withInsets false subtracts nothing either (no window here). */
    public static int getScreenWidth(Context context, boolean withInsets) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(Context context, float dp) {
        // applyDimension multiplies by density, then the result is rounded: 10 dp at density 2.75
        // gives 27.5, rounded to 28 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /** Narrower than 360dp. */
    public static boolean isSmallScreen(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Width in dp is px divided by density: 1080 px at density 3 is exactly 360 dp, which does
        // not count as small.
        return metrics.widthPixels / metrics.density < 360f;
    }
}
