/*
 * Moves a ScrollAppBarController through its states as its NestedScrollView scrolls, reading and
 * writing the controller's public fields directly. Reaching the top drops the lift. Scrolling up
 * lifts the bar and may re-expand it. Scrolling down lifts the bar and resets the overscroll mode.
 */
package app.ui.scroll;

import X.k_2;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.widget.NestedScrollView;

/**
 * Scroll listener that {@link ScrollAppBarController#attach} registers on the
 * {@link androidx.core.widget.NestedScrollView}.
 */
public final class AppBarScrollListener implements k_2 {

  public final ScrollAppBarController controller;
  public final boolean recollapse = true;

  public AppBarScrollListener(ScrollAppBarController controller) {
    this.controller = controller;
  }

  @Override
  public final void a(NestedScrollView v, int scrollY, int oldScrollY) {
    // This branch runs only on the first event at the top; a later zero scrollY with atTop already
    // set falls through to the branches below.
    if (!controller.atTop && scrollY == 0) {
      controller.atTop = true;
      if (controller.liftEnabled) {
        controller.appBarLayout.setLifted(false);
      }
    } else if (scrollY < oldScrollY) {
      if (controller.state != 2) {
        controller.state = 2;
        controller.appBarLayout.setLifted(true);
      }
      if (recollapse && scrollY < controller.collapseThreshold) {
        // Runs on the main thread after a 1 ms delay
        new Handler(Looper.getMainLooper())
                .postDelayed(() -> {
                  // scrollY is below collapseThreshold here, so offset is positive: with threshold
                  // 400 and scrollY 100 the view scrolls by 300, or by 600 on API 31 and later.
                  int offset = controller.collapseThreshold - scrollY;
                  controller.appBarLayout.setExpanded(true, true);

                  controller.scrollView.scrollBy(
                      0,
                      Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? offset * 2 : offset
                  );
                }, 1);
      }
    } else if (scrollY > oldScrollY && controller.state != 1) {
      controller.atTop = false;
      controller.state = 1;
      if (controller.scrollView != null) {
        controller.appBarLayout.setLifted(true);
        controller.applyOverScrollMode(!controller.overScrollActive);
      }
    }
  }
}
