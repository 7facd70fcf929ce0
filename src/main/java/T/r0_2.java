/*
 * The call exists only from API 29, so older devices skip it and keep the system default.
 */
package T;

import android.os.Build;
import android.view.Window;

/** s = let a transparent navigation bar stay transparent (no enforced contrast scrim). */
public final class r0_2 {

    public static void s(Window window) {
        if (Build.VERSION.SDK_INT >= 29) {
            window.setNavigationBarContrastEnforced(false);
        }
    }
}
