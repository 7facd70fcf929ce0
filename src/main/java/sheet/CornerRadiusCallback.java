/*
 * Sheet callback that applies the top corner rounding again each time the sheet is laid out or
 * changes state. It passes the values captured at construction to
 * EdgeToEdgeSheetFragment.applyCornerRadii, so every call uses the same inset and radius.
 */
package sheet;

import android.graphics.drawable.PaintDrawable;
import android.view.View;

import app.ui.scroll.LayoutListener;

import sheets.SheetCallback;

public final class CornerRadiusCallback extends SheetCallback {
    public final boolean applyCorners;
    public final PaintDrawable background;
    public final int cornerRadius;
    public final LayoutListener helper;
    public final int topInset;

    /**
     * topInset is the top inset captured when the callback was built. applyCorners decides whether
     * rounding happens at all.
     */
    public CornerRadiusCallback(LayoutListener layoutListener, int topInset, boolean applyCorners, int cornerRadius, PaintDrawable paintDrawable) {
        this.helper = layoutListener;
        this.topInset = topInset;
        this.applyCorners = applyCorners;
        this.cornerRadius = cornerRadius;
        this.background = paintDrawable;
    }

    @Override // sheets.SheetCallback
    public final void onLayout(View view) {
        // The fragment is read from the listener's target, so that target must be an
        // EdgeToEdgeSheetFragment or this cast throws.
        EdgeToEdgeSheetFragment.applyCornerRadii((EdgeToEdgeSheetFragment) this.helper.target, view, this.topInset, this.applyCorners, this.cornerRadius, this.background);
    }

    @Override // sheets.SheetCallback
    public final void onStateChanged(View view, int i) {
        // The new state value is ignored, because the rounding depends only on the view's current
        // top.
        EdgeToEdgeSheetFragment.applyCornerRadii((EdgeToEdgeSheetFragment) this.helper.target, view, this.topInset, this.applyCorners, this.cornerRadius, this.background);
    }
}
