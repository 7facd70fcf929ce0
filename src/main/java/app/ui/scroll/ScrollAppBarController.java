package app.ui.scroll;

import android.os.Build;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Keeps the lifted state of the provided {@link com.google.android.material.appbar.AppBarLayout}
 * in sync with the scroll position of the provided {@link androidx.core.widget.NestedScrollView}.
 */
public final class ScrollAppBarController {
  /**
   * attach and upward scrolls set state to 2, and downward scrolls set it to 1.
   */
  public int state = 2;
  public AppBarLayout appBarLayout;
  public NestedScrollView scrollView;
  /**
   * The threshold stays 0 until the first layout, so the recollapse cannot fire before then.
   */
  public int collapseThreshold = 0;
  public boolean atTop = false;
  public boolean liftEnabled = true;
  public boolean listening = true;
  public boolean overScrollActive = false;

  /**
   * Disables or enables NestedScrollView overscroll
   *
   * @param enableOverScroll below API 31:
   *                             true to allow overscroll when the content scrolls, and
   *                             false to disable overscroll
   */
  public final void applyOverScrollMode(boolean enableOverScroll) {
    // With no scroll view this method does nothing.
    if (scrollView == null) return;

    // On API 31 and later the argument is ignored.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      scrollView.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
    } else {
      scrollView.setOverScrollMode((enableOverScroll) ?
              View.OVER_SCROLL_IF_CONTENT_SCROLLS :
              View.OVER_SCROLL_NEVER);
    }
  }

  /**
   * All flags are reset, so a reused controller starts fresh. appBarView must be non-null, but
   * scrollView may be null.
   */
  public final void attach(AppBarLayout appBarView, NestedScrollView scrollView) {
    this.appBarLayout = appBarView;
    this.scrollView = scrollView;
    this.liftEnabled = true;
    this.overScrollActive = false;
    this.listening = true;

    this.state = 2;

    if (scrollView != null) {
      // The threshold needs measured sizes, so it is computed on the next global layout.
      scrollView.getViewTreeObserver()
              .addOnGlobalLayoutListener(new LayoutListener(0, this));
    }

    liftEnabled = true;
    appBarLayout.setLiftOnScroll(/* liftOnScroll= */ false);
    appBarLayout.setLiftableOverrideEnabled(true);
    if (appBarLayout.setLiftable(true)) {
      appBarLayout.refreshDrawableState();
    }

    // The initial state depends on whether the NestedScrollView is scrolled all the way up.
    if (scrollView != null) {
      // At the top, the app bar is not lifted and overscroll is disabled below API 31.
      if (scrollView.getScrollY() == 0) {
        appBarView.setLifted(false);
        applyOverScrollMode(false);
      } else {
        appBarView.setLifted(true);
      }
    } else {
      appBarView.setLifted(false);
    }

    // Add the scroll listener.
    if (scrollView != null) scrollView.setOnScrollChangeListener(new AppBarScrollListener(this));
  }
}
