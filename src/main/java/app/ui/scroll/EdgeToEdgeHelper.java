/*
 * Makes an activity draw behind the system bars and spreads the window insets over an app bar, a
 * content view and an optional scroll view root. Callers set the public view fields or call
 * setScrollTargets, then applyInsets. That method attaches the top, bottom and right inset
 * listeners and either colors the bars at once or defers the coloring to a layout listener. Those
 * listeners read this object's fields on every dispatch, so later field changes affect later
 * insets.
 */
package app.ui.scroll;

import T.I_2;
import T.r0_2;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.WindowCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;

import dialog.DialogUtils;
import display.DisplayUtils;

public final class EdgeToEdgeHelper {
  /** If true, the top of the content view is resized to make space for the appbarlayout **/
  public final boolean topInsetEnabled;
  public final boolean bottomInsetEnabled;

  public final Activity activity;
  public final Window window;

  /**
   * This is the bottom padding of rootLayout captured in setScrollTargets; it replaces
   * originalBottomPadding as the baseline once hasScrollView is true.
   */
  public int constraintBottomPadding;
  public boolean hasScrollView;
  public int originalBottomPadding;
  public int originalTopPadding;
  public AppBarLayout appBarLayout;
  public ViewGroup contentView;

  public NestedScrollView scrollView;
  public ViewGroup rootLayout;

  /**
   * The kind 1 layout listener sets this when the scroll view is shorter than the root, and it
   * selects the translucent navigation bar color.
   */
  public boolean translucentNavBar;
  /**
   * The bottom inset listeners and the fallback branch of applyInsets add this on top of the
   * baseline padding.
   */
  public int extraBottomPadding;

  public EdgeToEdgeHelper(Activity activity) {
    this.activity = activity;
    this.window = activity.getWindow();

    // From API 30 the decor no longer fits the system windows; older versions get the same layout
    // through the stable and hide-navigation flags.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
      WindowCompat.setDecorFitsSystemWindows(window, false);
    else {
      final View decorView = window.getDecorView();
      decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
          | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
          | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }

    topInsetEnabled = true;
    bottomInsetEnabled = true;
    hasScrollView = false;
    translucentNavBar = false;
  }

  public final void setScrollTargets(NestedScrollView scrollView, ConstraintLayout rootLayout) {
    this.scrollView = scrollView;
    this.rootLayout = rootLayout;
    constraintBottomPadding = rootLayout.getPaddingBottom();
    hasScrollView = true;

    // The scroll view becomes contentView only when none was set; an earlier content view is kept,
    // and its original paddings are not read again.
    if (contentView == null) {
      this.contentView = scrollView;
      originalTopPadding = scrollView.getPaddingTop();
      originalBottomPadding = scrollView.getPaddingBottom();
    }
  }

  /** Same as setScrollTargets. */
  public final void setContent(NestedScrollView scrollView, ConstraintLayout rootLayout) {
    setScrollTargets(scrollView, rootLayout);
  }

  /** Same as setScrollTargets. */
  public final void setTargets(NestedScrollView scrollView, ConstraintLayout rootLayout) {
    setScrollTargets(scrollView, rootLayout);
  }

  /** Same as applyInsets. */
  public final void apply() {
    applyInsets();
  }

  public final void applyInsets() {
    // The app bar takes the top inset when it exists; otherwise the content view does. With
    // neither, no top listener is attached.
    if (appBarLayout != null)
      I_2.u(appBarLayout, new InsetsPaddingListener(this, 0));
    else if (contentView != null)
      I_2.u(contentView, new InsetsPaddingListener(this, 1));

    // Bottom navigation mode is tested before gesture navigation; with a scroll view, the bottom
    // padding goes on the root layout and not on the scroll view.
    if (DisplayUtils.isBottomNavigationMode(activity) && contentView != null) {
      ViewGroup layout = hasScrollView ? rootLayout : contentView;
      I_2.u(layout, new BottomInsetsListener(this, layout, 0));
    } else if (DisplayUtils.isGestureNavigation(activity) && contentView != null) {
      ViewGroup layout = hasScrollView ? rootLayout : contentView;
      I_2.u(layout, new BottomInsetsListener(this, layout, 1));
    } else {
      // Otherwise the right inset goes to the content view and only the extra bottom padding is added
      View content = window.getDecorView().findViewById(android.R.id.content);
      I_2.u(content, new RightInsetListener(content));

      // This adds to the current padding, so each call reaching this branch adds
      // extraBottomPadding again.
      View layout = hasScrollView ? rootLayout : contentView;
      if (layout != null)
        layout.setPadding(layout.getPaddingLeft(), layout.getPaddingTop(), layout.getPaddingRight(),
                          layout.getPaddingBottom() + extraBottomPadding);
    }

    // With a scroll view, bar coloring waits for a global layout, because the kind 1 listener
    // needs measured heights to set translucentNavBar before it calls updateSystemBars.
    if (hasScrollView)
      scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(1, this));
    else
      updateSystemBars();
  }

  /** Sets the status and navigation bar colors. */
  public final void updateSystemBars() {
    final boolean isBottomNavigationMode = DisplayUtils.isBottomNavigationMode(activity);
    final boolean edgeToEdge = DisplayUtils.isEdgeToEdge(activity);

    // The window background color at alpha 178 of 255, about 70 percent opaque, is used when
    // translucentNavBar is set.
    int background = ColorUtils.setAlphaComponent(DialogUtils.resolveColor(activity, android.R.attr.colorBackground), 178);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      window.setStatusBarColor(Color.TRANSPARENT);
      if (!edgeToEdge) DisplayUtils.applyStatusBarAppearance(window.getDecorView());

      // Gesture navigation gets a fully transparent navigation bar before the window is passed to
      // r0_2.s.
      if (DisplayUtils.isGestureNavigation(activity)) {
        window.setNavigationBarColor(Color.TRANSPARENT);
        r0_2.s(window);
      } else {
        if (isBottomNavigationMode) {
          if (!edgeToEdge) DisplayUtils.applyNavigationBarAppearance(window.getDecorView());
          window.setNavigationBarColor((translucentNavBar) ? background : Color.parseColor("#01000000"));
        }

        else {
          if (!edgeToEdge) DisplayUtils.applyNavigationBarAppearance(window.getDecorView());
          // Make the separator discret
          window.setNavigationBarDividerColor(
              ColorUtils.setAlphaComponent(DialogUtils.resolveColor(activity, 2130903344), 102));
          window.setNavigationBarColor(DialogUtils.resolveColor(activity, android.R.attr.colorBackground));
        }
      }
    } else {
      window.setStatusBarColor(Color.TRANSPARENT);
      if (!edgeToEdge) {
        DisplayUtils.applyStatusBarAppearance(window.getDecorView());
        DisplayUtils.applyNavigationBarAppearance(window.getDecorView());
      }

      // Below API 29 the choices match the branch above, except that bottom navigation mode
      // without translucency uses fully transparent instead of the near-transparent color.
      if (isBottomNavigationMode) {
        window.setNavigationBarColor((translucentNavBar) ? background : Color.TRANSPARENT);
      } else {
        window.setNavigationBarDividerColor(ColorUtils.setAlphaComponent(DialogUtils.resolveColor
            (activity, 2130903344), 102));
        window.setNavigationBarColor(DialogUtils.resolveColor(activity, android.R.attr.colorBackground));
      }
    }
  }
}
