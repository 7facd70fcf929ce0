/*
 * Serves two roles over one stored behavior. As a view command, it moves a side sheet to the
 * stored state. As an insets listener, it pads a bottom sheet's view from the type-8 insets and
 * switches its peek height and collapse skipping on whether those insets are visible.
 */
package sheet;

import accessibility.ViewCommand;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import viewcompat.ApplyInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class SideSheetInsetsListener implements ApplyInsetsListener, ViewCommand {
    public final CoordinatorLayout.Behavior sheetBehavior;
    public final int targetState;

    public SideSheetInsetsListener(CoordinatorLayout.Behavior viewBehavior, int targetState) {
        this.sheetBehavior = viewBehavior;
        this.targetState = targetState;
    }

    @Override // accessibility.ViewCommand
    public boolean perform(View view) {
        ((SideSheetBehavior) this.sheetBehavior).setState(this.targetState);
        return true;
    }

    @Override // viewcompat.ApplyInsetsListener
    public WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets) {
        WindowInsetsCompat impl = insets;
        boolean visible = impl.isVisible(8);
        int i = impl.getInsets(8).bottom;
        // When type 8 is visible, the padding is its bottom minus the type-7 bottom, for example
        // 900 − 48 = 852. When type 8 is hidden, its bottom is used alone.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), visible ? i - impl.getInsets(7).bottom : i);
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.sheetBehavior;
        bottomSheetBehavior.setSkipCollapsed(visible);
        // targetState doubles as the peek height when type 8 is hidden. When it is visible, -1 is
        // passed instead.
        bottomSheetBehavior.setPeekHeight(visible ? -1 : this.targetState);
        return insets;
    }
}
