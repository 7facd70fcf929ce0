/*
 * Installs the listener through ViewCompat, which replaces any listener set before; passing null
 * removes it.
 */
package T;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/** u = set a view's window-insets listener. */
public final class I_2 {

    public static void u(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
