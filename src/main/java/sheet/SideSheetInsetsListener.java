package sheet;

import accessibility.ViewCommand;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import coordinator.ViewBehavior;

import viewcompat.ApplyInsetsListener;
import viewcompat.InsetsImpl;
import viewcompat.UserInfoHideCoroutine;

/**
 * Works both as an accessibility command that sends targetState to the side sheet and as an insets
 * listener.
 */
public final class SideSheetInsetsListener implements ApplyInsetsListener, ViewCommand {
    public final ViewBehavior sheetBehavior;
    public final int targetState;

    public SideSheetInsetsListener(ViewBehavior viewBehavior, int i) {
        this.sheetBehavior = viewBehavior;
        this.targetState = i;
    }

    @Override // accessibility.ViewCommand
    public boolean perform(View view) {
        ((SideSheetBehavior) this.sheetBehavior).w(this.targetState);
        return true;
    }

    @Override // viewcompat.ApplyInsetsListener
    public UserInfoHideCoroutine onApplyInsets(View view, UserInfoHideCoroutine insets) {
        InsetsImpl impl = insets.impl;
        boolean visible = impl.isVisible(8);
        int i = impl.getInsets(8).bottom;
        // When visible, the bottom padding is the type 8 bottom minus the type 7 bottom. Example:
        // 300 and 48 give 252.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), visible ? i - impl.getInsets(7).bottom : i);
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.sheetBehavior;
        bottomSheetBehavior.J = visible;
        // -1 while visible, else targetState.
        bottomSheetBehavior.I(visible ? -1 : this.targetState);
        return insets;
    }
}
