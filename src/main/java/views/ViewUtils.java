/*
 * Keeps one throttle's last id and time, and drops repeat clicks on the same id inside a fixed
 * window; bindOverlay only installs a listener.
 */
package views;

import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Click throttle by view id (isBlocked: a second click on the same id within the interval is
 * dropped), plus the overlay click binding of the machine screen.
 */
public final class ViewUtils {
    public final long intervalMs;
    public int lastId;
    public long lastTime;

    /** interval in tenths of a second (9 = 900 ms). */
    public ViewUtils(int interval, byte unused) {
        this.intervalMs = interval * 100L;
    }

    public final boolean isBlocked(int id) {
        long now = SystemClock.elapsedRealtime();
        // With interval 9 (900 ms), id 5 at 1000 ms and again at 1500 ms is blocked, but at 2500
        // ms it is not. The time is stored even for a blocked tap, so steady rapid taps stay
        // blocked.
        boolean blocked = id == this.lastId && now - this.lastTime < this.intervalMs;
        this.lastId = id;
        this.lastTime = now;
        return blocked;
    }

    public final boolean isRapidClick(int id) {
        return isBlocked(id);
    }

    public static void bindOverlay(View.OnClickListener listener, FrameLayout overlay) {
        overlay.setOnClickListener(listener);
    }
}
