/*
 * Static pass-through to ViewCompat.getLayoutDirection for the given view.
 */
package compat;

import android.view.View;

import androidx.core.view.ViewCompat;

/** A view's resolved layout direction (0 = left to right, 1 = right to left). */
public final class LayoutDirections {
    private LayoutDirections() {
    }

    public static int getLayoutDirection(View view) {
        return ViewCompat.getLayoutDirection(view);
    }
}
