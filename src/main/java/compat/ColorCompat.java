/*
 * Static pass-through to ContextCompat.getColor, which resolves the colour against the context's
 * theme.
 */
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Colour resource look-up (ContextCompat). */
public final class ColorCompat {
    private ColorCompat() {
    }

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }
}
