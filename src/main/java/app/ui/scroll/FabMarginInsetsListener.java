/*
 * Keeps a floating action button's bottom margin equal to a fixed base margin plus the bottom
 * value of the insets returned by f(7).
 */
package app.ui.scroll;

import T.t_2;
import T.w0_2;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Ensures the FAB (Floating action button) has space for other views, mostly for the Navigation
 * Bar.
 */
public final class FabMarginInsetsListener implements t_2 {
  public final ViewGroup.MarginLayoutParams marginParams;
  public final int baseMargin;
  public final @SuppressWarnings("FieldCanBeLocal") View fab;

  public FabMarginInsetsListener(ViewGroup.MarginLayoutParams marginParams, int baseMargin, FloatingActionButton fab) {
    this.marginParams = marginParams;
    this.baseMargin = baseMargin;
    this.fab = fab;
  }

  @Override
  public final w0_2 k(View v, w0_2 insets) {
    // The margin is recomputed from baseMargin each time, so insets 48 and base 16 give 64 and
    // never pile up; setting the params again makes the view take the new margin.
    marginParams.bottomMargin = insets.a.f(7).d + baseMargin;
    fab.setLayoutParams(marginParams);
    return insets;
  }
}
