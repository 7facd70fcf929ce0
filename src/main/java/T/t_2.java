/*
 * Lets a listener be written as k: onApplyWindowInsets wraps the insets in a w0_2 and hands on the
 * insets held by the w0_2 that k returns.
 */
package T;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/** A window-insets listener: k(view, insets) returns the insets passed on. */
public interface t_2 extends androidx.core.view.OnApplyWindowInsetsListener {

    w0_2 k(View view, w0_2 insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return k(view, new w0_2(insets)).insets;
    }
}
