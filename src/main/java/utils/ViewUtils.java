/*
 * Tracks only the last clicked view id and its time, so each instance throttles on its own, and
 * clicks on A, then B, then A in quick succession all pass.
 */
package utils;

import android.os.SystemClock;
import android.view.View;

/** Click throttle: a second click on the same view within the interval is dropped. */
public final class ViewUtils {
    public static final long INTERVAL_MS = 500L;

    public final int kind;
    public int lastViewId = -1;
    public long lastClickTime;

    public ViewUtils(int kind) {
        this.kind = kind;
    }

    public ViewUtils(int kind, byte unused) {
        this.kind = kind;
    }

    /** True when the view was clicked less than the interval ago; records this click otherwise. */
    public final boolean isRepeatedClick(int viewId) {
        // elapsedRealtime is monotonic, so changes to the device clock do not affect the interval.
        long now = SystemClock.elapsedRealtime();
        // A click at 1000 ms and another on the same view at 1400 ms means the second is dropped;
        // a dropped click keeps the old time, so a click at 1600 ms passes.
        if (viewId == lastViewId && now - lastClickTime < INTERVAL_MS) {
            return true;
        }
        lastViewId = viewId;
        lastClickTime = now;
        return false;
    }

    public final boolean isAllowed(int viewId) {
        return !isRepeatedClick(viewId);
    }

    public static void bindClicks(View.OnClickListener listener, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }
}
