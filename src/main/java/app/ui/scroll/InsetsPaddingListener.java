package app.ui.scroll;

import T.t_2;
import T.w0_2;

import android.view.View;
import android.view.ViewGroup;

/**
 * Applies the status bar inset to the app bar or to the content view.
 */
public final class InsetsPaddingListener implements t_2 {
  public final EdgeToEdgeHelper owner;
  public final int mode; // 0 or 1

  public InsetsPaddingListener(EdgeToEdgeHelper owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }

  /**
   * The insets are returned unconsumed, so the views below still receive them.
   */
  @Override
  public final w0_2 k(View v, w0_2 insets) {
    switch (mode) {
      case 0: {
        final EdgeToEdgeHelper helper = owner;
        // Padding is rebuilt from fixed values each time, so repeated inset dispatches do not
        // stack.
        final int statusBarHeight = insets.a.f(7).b;

        helper.appBarLayout.setPadding(0, statusBarHeight, 0, helper.appBarLayout.getPaddingBottom());
        // The app bar is re-measured so that its measured height includes the new top padding
        // before it is used as the margin.
        helper.appBarLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        if (helper.contentView != null && helper.topInsetEnabled) {
          ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) helper.contentView.getLayoutParams();
          int h = helper.appBarLayout.getMeasuredHeight();
          // The content starts below the full app bar, including the status bar inset.
          params.topMargin = h;
          helper.contentView.setLayoutParams(params);
        } else if (helper.contentView != null) {
          //Set the top padding of the scroll view to offset the scrolled children
          helper.contentView.setPadding(
              helper.contentView.getPaddingLeft(),
              helper.originalTopPadding + (helper.bottomInsetEnabled ? statusBarHeight : 0),
              helper.contentView.getPaddingRight(),
              helper.contentView.getPaddingBottom()
          );
        }
        break;
      } default: {
        final EdgeToEdgeHelper helper = owner;
        // In this mode contentView must be non-null; applyInsets registers it only when it is.
        final int statusBarHeight = helper.bottomInsetEnabled ? insets.a.f(7).b : 0;

        //Set the top padding of the scroll view to offset the scrolled children
        helper.contentView.setPadding(
            helper.contentView.getPaddingLeft(),
            helper.originalTopPadding + statusBarHeight,
            helper.contentView.getPaddingRight(),
            helper.contentView.getPaddingBottom()
        );
        break;
      }
    }

    return insets;
  }
}
