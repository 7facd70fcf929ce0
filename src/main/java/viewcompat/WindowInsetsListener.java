/*
 * Each dispatch wraps the incoming insets in a new holder and returns the impl of the holder the
 * implementer gives back; a null holder throws NullPointerException.
 */
package viewcompat;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** An androidx insets listener that takes and returns WindowInsetsHolder. */
public interface WindowInsetsListener extends OnApplyWindowInsetsListener {
    WindowInsetsHolder onApplyWindowInsets(View view, WindowInsetsHolder insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return onApplyWindowInsets(view, new WindowInsetsHolder(insets)).impl;
    }
}
