/*
 * Keeps the app's single HTTP timeout and converts it for an API that takes milliseconds as an
 * int.
 */
package durations;

import java.util.concurrent.TimeUnit;

/** Timeouts of the app's HTTP client. */
public final class Durations {
    /** Every HTTP timeout of the app, in seconds. */
    public static final long TIMEOUT_SECONDS = 30;

    private Durations() {
    }

    /** The app's timeout expressed in the given unit, returned in milliseconds as OkHttp keeps it. */
    public static int toTimeout(TimeUnit unit) {
        // Whole units only: SECONDS gives 30 and then 30000 ms, but MINUTES truncates 30 s to 0
        // and returns 0.
        long amount = unit.convert(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        long millis = unit.toMillis(amount);
        // Guards the narrowing cast so a huge value cannot wrap to a negative int.
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large.");
        }
        return (int) millis;
    }
}
