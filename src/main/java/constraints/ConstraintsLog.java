/*
 * Holds only a shared log tag, and the private constructor prevents instances.
 */
package constraints;

/** The log tag of the work constraints. */
public final class ConstraintsLog {
    public static final String TAG = "WM-WorkConstraintsTrack";

    private ConstraintsLog() {
    }
}
