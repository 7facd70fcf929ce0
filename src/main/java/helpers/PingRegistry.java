/*
 * Static lookup that always answers null, so every caller must handle a missing scheduler.
 */
package helpers;

import android.content.Context;

/** Finds the offline ping scheduler; none is present without the ads service. */
public final class PingRegistry {
    public static PingScheduler getScheduler(Context context) {
        return null;
    }
}
