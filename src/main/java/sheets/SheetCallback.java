/*
 * Bottom-sheet callback base that turns every slide event into an onLayout call; subclasses must
 * supply onLayout as well as the library's onStateChanged.
 */
package sheets;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A bottom-sheet callback that also hears about the sheet's layout: the library's layout hook is
 * not open to the app, so every slide reports the new position through onLayout.
 */
public abstract class SheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public abstract void onLayout(View bottomSheet);

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        // A subclass that overrides onSlide without calling super loses these layout reports.
        onLayout(bottomSheet);
    }
}
