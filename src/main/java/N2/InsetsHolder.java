/*
 * Pairs a view with an insets snapshot. Both fields are final, so recording newer insets needs a
 * new holder.
 */
package N2;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/** The last window insets a host view received. */
public final class InsetsHolder {

    public final View view;
    public final WindowInsetsCompat insets;

    public InsetsHolder(View view, WindowInsetsCompat insets) {
        this.view = view;
        this.insets = insets;
    }
}
