/*
 * Sets the bottom padding of a container to a stored baseline padding, plus the helper's extra
 * padding, plus the bottom value of the insets returned by f(7). EdgeToEdgeHelper.applyInsets
 * creates it and reads the mode from the navigation type.
 */
package app.ui.scroll;

import T.t_2;
import T.w0_2;

import android.view.View;
import android.view.ViewGroup;

/** Adds the navigation bar inset to the bottom padding of the content view. */
public final class BottomInsetsListener implements t_2 {
  public final EdgeToEdgeHelper owner;
  public final View contentView;
  public final int mode; // 0 o 1

  public BottomInsetsListener(EdgeToEdgeHelper owner, ViewGroup container, int mode) {
    this.mode = mode;
    this.owner = owner;
    this.contentView = container;
  }

  @Override
  public final w0_2 k(View v, w0_2 insets) {
    switch (mode) {
      case 0: {
        final EdgeToEdgeHelper helper = owner;
        // With a scroll view the baseline is the root layout padding saved by setScrollTargets;
        // otherwise it is the content view's saved original bottom padding.
        final int defaultBottomPadding =
            helper.hasScrollView ? helper.constraintBottomPadding : helper.originalBottomPadding;

        final int totalBottomPadding = defaultBottomPadding + helper.extraBottomPadding;
        final int bottomInset = insets.a.f(7).d;

        // The padding is rebuilt from the stored baseline on each dispatch, so repeated insets do
        // not stack: baseline 16, extra 0 and inset 48 give 64.
        contentView.setPadding(
            contentView.getPaddingLeft(), contentView.getPaddingTop(),
            contentView.getPaddingRight(), totalBottomPadding + bottomInset
        );
        break;
      } default: {
        final EdgeToEdgeHelper helper = owner;
        final int defaultBottomPadding =
            helper.hasScrollView ? helper.constraintBottomPadding : helper.originalBottomPadding;

        final int totalBottomPadding = defaultBottomPadding + helper.extraBottomPadding;
        final int bottomInset = insets.a.f(7).d;

        //Set the bottom padding of the content view to offset the navigation bar
        contentView.setPadding(
            contentView.getPaddingLeft(), contentView.getPaddingTop(),
            contentView.getPaddingRight(), totalBottomPadding + bottomInset
        );
      }
    }

    return insets;
  }
}
