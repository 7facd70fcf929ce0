/*
 * A static wall-clock source; its values jump when the device clock is changed.
 */
package time;

public final class Clock {
    private Clock() {
    }

    /** Wall-clock time in milliseconds. */
    public static long now() {
        return System.currentTimeMillis();
    }
}
