/*
 * Runs one of several one-shot or repeating layout tasks, selected by kind, with target cast to
 * the type that kind expects. It computes the app bar collapse threshold, chooses the navigation
 * bar translucency, styles a bottom sheet and attaches its inset listeners, and keeps popups
 * aligned with their anchors. A wrong target type for a kind fails with a cast exception.
 */
package app.ui.scroll;

import T.I_2;

import android.graphics.drawable.PaintDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

import org.mitetro.accounts.box.R;

import m.C_2;
import m.d_2;
import m.e_2;

import n.K_2;
import n.N;

import display.DisplayUtils;
import elevation.ElevationColors;
import sheet.EdgeToEdgeSheetFragment;
import sheet.InsetsListener;
import sheet.SideSheetInsetsListener;

/**
 * Global layout listener whose effect on {@code target} depends on {@code kind}.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final int kind;
  public final Object target;

  public LayoutListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onGlobalLayout() {
    // Kinds 1 and 5 remove this listener. Kinds 0 and 2 remove it only under the conditions below.
    // Kinds 3 and 4, and any value other than 0 to 5, stay registered and run on every layout.
    switch (kind) {
      case 5:
        // El spinner si o si tiene un padding
        N spinner = (N) target;
        if (!spinner.getInternalPopup().b()) {
          int spinnerPaddingLeft = spinner.getPaddingStart();
          int spinnerPaddingRight = spinner.getPaddingEnd();
          spinner.n_3.l(spinnerPaddingLeft, spinnerPaddingRight);
        }

        ViewTreeObserver vto = spinner.getViewTreeObserver();
        if (vto != null) vto.removeOnGlobalLayoutListener(this);
        break;
      case 1:
        EdgeToEdgeHelper helper = (EdgeToEdgeHelper) target;

        int contentHeight = helper.scrollView.getMeasuredHeight();
        int rootHeight = helper.rootLayout.getHeight();

        // This is true when the scroll view is shorter than the root: heights 800 and 1000 give
        // -200, so the navigation bar gets the translucent color.
        helper.translucentNavBar = contentHeight - rootHeight < 0;
        helper.updateSystemBars();

        if (helper.scrollView.getViewTreeObserver().isAlive())
          helper.scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        break;
      case 0:
        ScrollAppBarController controller = (ScrollAppBarController) target;

        int viewHeight = controller.scrollView.getMeasuredHeight();

        // The threshold is half of how far the child overflows the viewport: a child of 2000 and a
        // view of 1200 give 400. Without a child, the previous threshold is kept.
        if (controller.scrollView.getChildAt(0) != null)
          controller.collapseThreshold = (controller.scrollView.getChildAt(0).getHeight() - viewHeight) / 2;

        // While listening is false the listener stays registered and recomputes the threshold on
        // each layout.
        if (controller.listening
                && controller.scrollView.getViewTreeObserver().isAlive()) {
          controller.scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        break;
      case 2:
        EdgeToEdgeSheetFragment fragment = (EdgeToEdgeSheetFragment) target;
        ViewGroup sheetContainer = fragment.dialog.findViewById(R.id.design_bottom_sheet);
        View bottomSheetInternal = fragment.dialog.findViewById(R.id.m3_side_sheet);
        // If either view is missing, nothing is done and the listener stays registered, so the
        // setup is tried again on the next layout.
        if (sheetContainer == null || bottomSheetInternal == null) break;

        // Background with rounded top corners
        fragment.backgroundColor = ElevationColors.getColor(fragment.activity, 4);
        PaintDrawable bg = new PaintDrawable(fragment.backgroundColor);
        int infoDrawableCornerRadius = DisplayUtils.dpToPx(fragment.d0(), 28F);

        // The radii are x/y pairs for the top-left, top-right, bottom-right and bottom-left
        // corners, so only the top corners are rounded, by 28 dp.
        bg.setCornerRadii(new float[]{
                infoDrawableCornerRadius, infoDrawableCornerRadius, infoDrawableCornerRadius,
                infoDrawableCornerRadius, 0F, 0F, 0F, 0F
        });

        bottomSheetInternal.setBackground(bg);

        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheetInternal);

        // The peek height is half of getScreenHeight called with false; the full-height check
        // below calls it with true instead.
        int halfPeekHeight = DisplayUtils.getScreenHeight(fragment.d0(), false) / 2;

        behavior.setPeekHeight(halfPeekHeight);
        // Whether the sheet is as tall as the screen. This is computed once and passed to
        // InsetsListener. Later layouts do not update it.
        boolean isExpandingToFullInitially = bottomSheetInternal.getHeight() >= DisplayUtils.getScreenHeight(fragment.d0(), true);

        I_2.u(fragment.decorView, new InsetsListener(
            this, bottomSheetInternal, isExpandingToFullInitially, sheetContainer, behavior, infoDrawableCornerRadius, bg));

        I_2.u(bottomSheetInternal, new SideSheetInsetsListener(behavior, halfPeekHeight));

        if (fragment.decorView.getViewTreeObserver().isAlive()) {
          View currentDecorView = fragment.decorView;
          if (currentDecorView != null) {
            currentDecorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
          }
        }
        break;
      case 3:
        e_2 popup = (e_2) target;
        // Nothing is done unless b() is true and the first entry of q exists with a.G false. A
        // missing or hidden anchor dismisses the popup; otherwise c() is called on each entry.
        if (!popup.b()) break;

        ArrayList<d_2> popups = popup.q;
        if (popups.size() <= 0 || popups.get(0).a.G) break;

        View anchor = popup.x;

        if (anchor == null || !anchor.isShown()) {
          popup.dismiss();
        } else {
          for (d_2 dropDownPopup : popups) {
            dropDownPopup.a.c();
          }
        }
        break;
      case 4:
        C_2 popupWindow = (C_2) target;
        if (!popupWindow.b() || popupWindow.q.G) break;

        View anchor1 = popupWindow.v;
        if (anchor1 == null || !anchor1.isShown()) {
          popupWindow.dismiss();
        } else {
          popupWindow.q.c();
        }
        break;

      // Any kind outside 0 to 5 is treated as a K_2. Its anchor must be attached and have a
      // visible rectangle, or the popup is dismissed.
      default:
        K_2 dropDownPopup = (K_2) target;
        View anchor2 = dropDownPopup.O;

        if (anchor2 != null && anchor2.isAttachedToWindow() && anchor2.getGlobalVisibleRect(dropDownPopup.visibleRect)) {
          dropDownPopup.s();
          dropDownPopup.c();
        } else {
          dropDownPopup.dismiss();
        }
        break;
    }
  }
}
