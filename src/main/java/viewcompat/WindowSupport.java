/*
 * Turns off the platform's navigation bar contrast enforcement, and the SDK check keeps older
 * devices from reaching that call.
 */
package viewcompat;

import android.os.Build;
import android.view.Window;

/** Window calls of newer platform levels. */
public final class WindowSupport {
    private WindowSupport() {
    }

    /** Lets a transparent navigation bar stay transparent (no contrast scrim, API 29+). */
    public static void update(Window window) {
        if (Build.VERSION.SDK_INT >= 29) {
            window.setNavigationBarContrastEnforced(false);
        }
    }
}
