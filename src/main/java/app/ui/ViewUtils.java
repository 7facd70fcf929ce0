/*
 * Builds ripple backgrounds from the current theme and forces a view to lay out and redraw again.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;
import android.view.View;

/** Small view helpers for list cells and buttons. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** A borderless ripple in the theme's highlight colour, for a cell's background. */
    public static RippleDrawable createRippleDrawable(Context context) {
        TypedValue value = new TypedValue();
        int color = 0x1f000000;
        // resolveRefs true follows attribute references. When the attribute ends in a resource id,
        // its colour is loaded with getColor; otherwise the raw data value is the colour. A theme
        // without the attribute keeps the fixed fallback.
        if (context.getTheme().resolveAttribute(android.R.attr.colorControlHighlight, value, true)) {
            color = value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
        }
        return new RippleDrawable(ColorStateList.valueOf(color), null, null);
    }

    /** Redraws a view and its layout (no-op for null). */
    public static void refreshView(View view) {
        if (view == null) {
            return;
        }
        // requestLayout schedules a new measure and layout pass, and invalidate schedules a
        // redraw.
        view.requestLayout();
        view.invalidate();
    }
}
