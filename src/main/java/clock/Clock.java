/*
 * Static wrapper over System.currentTimeMillis, whose value moves when the device clock is
 * changed.
 */
package clock;

/** Wall-clock time in milliseconds (one clock for the app). */
public final class Clock {
    private Clock() {
    }

    public static long now() {
        return System.currentTimeMillis();
    }
}
