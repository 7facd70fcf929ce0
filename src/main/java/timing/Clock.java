/*
 * Returns System.currentTimeMillis(), which, unlike SystemClock.elapsedRealtime, is not monotonic.
 */
package timing;

/** Wall-clock time for the ad timers. */
public final class Clock {
    private Clock() {
    }

    /** Milliseconds since the epoch. */
    public static long now() {
        return System.currentTimeMillis();
    }
}
