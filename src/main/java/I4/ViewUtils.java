/*
 * Keeps, per view id, the time of the last click that got through.
 */
package I4;

import android.os.SystemClock;
import android.util.SparseArray;

/** Click throttle by view id: an id clicked again within 500 ms counts as disabled. */
public final class ViewUtils {

    public final SparseArray<Long> lastClicks = new SparseArray<>();

    public final boolean isDisabled(int id) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastClicks.get(id);
        // A rejected click leaves the stored time alone. Example: clicks at 1000, 1300 and 1600
        // ms: 1300 is disabled, and 1600 passes, since 1600 − 1000 = 600.
        if (last != null && now - last < 500) {
            return true;
        }
        lastClicks.put(id, now);
        return false;
    }
}
