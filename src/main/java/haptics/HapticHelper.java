/*
 * Looks up the system vibrator once at construction and keeps it beside an enabled flag that
 * starts false.
 */
package haptics;

import android.content.Context;
import android.os.Vibrator;

/** The device vibrator and whether haptic feedback is on. */
public final class HapticHelper {
    public boolean enabled;
    public final Object vibrator;

    public HapticHelper(Context context) {
        this.vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }
}
